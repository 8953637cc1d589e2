// Stand-in (stubs/) for an obfuscated precondition checker: only what SelfieTaskRunnable touches.
package Q1;
public class g_2 {
  public static void h(Object m, boolean ok) { if (!ok) throw new IllegalStateException(String.valueOf(m)); }
  public static <T> T f(String m, T v) { if (v == null) throw new NullPointerException(m); return v; }
}
