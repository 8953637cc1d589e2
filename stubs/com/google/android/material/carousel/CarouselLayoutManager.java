// Stand-in (stubs/) for a UI library's carousel layout manager: only what SelfieTaskRunnable touches.
package com.google.android.material.carousel;
public class CarouselLayoutManager {
  public boolean recalc;
  public void n0() { recalc = true; }
}
