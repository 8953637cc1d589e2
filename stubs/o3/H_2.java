// Stand-in (stubs/) for an obfuscated pending service-intent request: only what SelfieTaskRunnable touches.
package o3;
public class H_2 {
  public final android.content.Intent a; public final R b = new R();
  public H_2(android.content.Intent a) { this.a = a; }
  public static class R {
    public boolean done; public Object result;
    public boolean d(Object r) { if (done) return false; done = true; result = r; return true; }
  }
}
