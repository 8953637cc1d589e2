// Stand-in (stubs/) for an obfuscated camera reopen helper: only what SelfieTaskRunnable touches.
package u;
public class C_2 {
  public final T f = new T(); public boolean c;
  public boolean c() { return c; }
  public static class T {
    public int L; public Boolean v, w;
    public void v(boolean x) { v = x; }
    public void w(boolean x) { w = x; }
  }
}
