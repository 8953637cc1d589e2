// Stand-in (stubs/) for an obfuscated view drag helper: only what SelfieTaskRunnable touches.
package w0;
public class e_2 {
  public int n;
  public boolean f() { if (n <= 0) return false; n--; return true; }
}
