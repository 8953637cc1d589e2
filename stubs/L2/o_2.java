// Stand-in (stubs/) for an obfuscated capture-session repository: only what SelfieTaskRunnable touches.
package L2;
public class o_2 {
  public final Object b = new Object(); public final java.util.LinkedHashSet<Object> d = new java.util.LinkedHashSet<>();
}
