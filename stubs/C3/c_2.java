// Stand-in (stubs/) for an obfuscated preferences-backed string queue: only what SelfieTaskRunnable touches.
package C3;
import java.util.ArrayDeque;
public class c_2 {
  public final android.content.SharedPreferences a; public final String b, c; public final ArrayDeque<String> d;
  public c_2(android.content.SharedPreferences a, String b, String c, ArrayDeque<String> d) { this.a = a; this.b = b; this.c = c; this.d = d; }
}
