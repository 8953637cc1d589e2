// Stand-in (stubs/) for an obfuscated capture session: only what SelfieTaskRunnable touches.
package u;
public class V0_2 implements U0_2 {
  public U0_2 cArg; public V0_2 gArg;
  public void c(U0_2 s) { cArg = s; }
  public void g(V0_2 s) { gArg = s; }
}
