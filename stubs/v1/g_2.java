// Stand-in (stubs/) for an obfuscated work executor: only what SelfieTaskRunnable touches.
package v1;
public class g_2 implements w1.c_2 {
  public void l(Runnable r) { r.run(); }
}
