// Stand-in (stubs/) for an obfuscated value holder: only what SelfieTaskRunnable touches.
package l4;
public class c_2 {
  public Object b;
  public c_2(Object b) { this.b = b; }
}
