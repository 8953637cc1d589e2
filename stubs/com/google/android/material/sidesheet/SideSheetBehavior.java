// Stand-in (stubs/) for a UI library's side-sheet behavior: only what SelfieTaskRunnable touches.
package com.google.android.material.sidesheet;
public class SideSheetBehavior {
  public androidx.customview.widget.ViewDragHelper j; public int i;
  /**
   * Only stores the state here. The Material library's setStateInternal returns early on an
   * unchanged state and notifies registered sheet callbacks.
   */
  public void setStateInternal(int s) { i = s; }
}
