// Stand-in (stubs/) for an obfuscated processing capture session: only what SelfieTaskRunnable touches.
package u;
import androidx.camera.core.impl.*;
public class P0_2 {
  public static final java.util.List<DeferrableSurface> p = new java.util.ArrayList<>();
  public final int o; public final SessionProcessor a;
  public P0_2(int o, SessionProcessor a) { this.o = o; this.a = a; }
}
