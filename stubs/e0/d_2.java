// Stand-in (stubs/) for an obfuscated activity-recreation helper (reflection handles): only what SelfieTaskRunnable touches.
package e0;
import android.app.Activity;
import java.lang.reflect.*;
public class d_2 {
  public static android.os.Handler g = new android.os.Handler(android.os.Looper.getMainLooper());
  public static Method f, e, d;
  public static Field b, c;
  static {
    try { b = Activity.class.getDeclaredField("mMainThread"); b.setAccessible(true); } catch (Throwable t) { b = null; }
    try { c = Activity.class.getDeclaredField("mToken"); c.setAccessible(true); } catch (Throwable t) { c = null; }
  }
}
