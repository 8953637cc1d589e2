// Stand-in (stubs/) for an obfuscated method-call result: only what SelfieTaskRunnable touches.
package P3;
public class m_2 {
  public int calls;
  public void notImplemented() { calls++; }
}
