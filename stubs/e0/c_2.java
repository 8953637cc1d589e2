// Stand-in (stubs/) for obfuscated activity-recreation lifecycle callbacks: only what SelfieTaskRunnable touches.
package e0;
import android.app.Activity;
import android.os.Bundle;
/**
 * Keeps an activity and a settable value; every lifecycle callback here is empty.
 */
public class c_2 implements android.app.Application.ActivityLifecycleCallbacks {
  public final Activity a; public Object b;
  public c_2(Activity a) { this.a = a; }
  public void onActivityCreated(Activity x, Bundle s) {}
  public void onActivityStarted(Activity x) {}
  public void onActivityResumed(Activity x) {}
  public void onActivityPaused(Activity x) {}
  public void onActivityStopped(Activity x) {}
  public void onActivitySaveInstanceState(Activity x, Bundle s) {}
  public void onActivityDestroyed(Activity x) {}
}
