// Stand-in (stubs/) for an obfuscated main-thread task of an activity-recreation helper: only what SelfieTaskRunnable touches.
package D1;
public class l_2 implements Runnable {
  public final int k; public final Object a, b;
  public l_2(int k, Object a, Object b) { this.k = k; this.a = a; this.b = b; }
  public void run() {
    if (k == 21) ((e0.c_2) a).b = b;
    else if (k == 22) ((android.app.Application) a).unregisterActivityLifecycleCallbacks((e0.c_2) b);
  }
}
