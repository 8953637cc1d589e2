// Stand-in (stubs/) for an obfuscated side-sheet settling tracker: only what SelfieTaskRunnable touches.
package E3;
public class B_2 {
  public boolean a; public int b; public final com.google.android.material.sidesheet.SideSheetBehavior d;
  public B_2(com.google.android.material.sidesheet.SideSheetBehavior d) { this.d = d; }
  public void b(int s) { b = s; a = true; }
}
