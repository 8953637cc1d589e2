// Stand-in (stubs/) for an obfuscated request batcher: only what SelfieTaskRunnable touches.
package u;
import java.util.*;
public class u0_2 {
  public final Object a = new Object(); public final List<Object> b = new ArrayList<>(), sent = new ArrayList<>();
  public void n(List<Object> x) { sent.addAll(x); }
}
