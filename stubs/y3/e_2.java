// Stand-in (stubs/) for an obfuscated owner of a deferred-task queue: only what SelfieTaskRunnable touches.
package y3;
public class e_2 {
  public final java.util.ArrayList<Object> f = new java.util.ArrayList<>(); public Object l;
}
