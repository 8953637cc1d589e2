// Stand-in (stubs/) for an obfuscated deferred task: only what SelfieTaskRunnable touches.
package z3;
public class d_2 {
  public final Runnable a;
  public d_2(Runnable a) { this.a = a; }
}
