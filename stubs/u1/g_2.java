// Stand-in (stubs/) for an obfuscated work item: only what SelfieTaskRunnable touches.
package u1;
public class g_2 implements Runnable {
  public final Runnable a; public final w1.c_2 d;
  public g_2(Runnable a, w1.c_2 d) { this.a = a; this.d = d; }
  public void run() { a.run(); }
}
