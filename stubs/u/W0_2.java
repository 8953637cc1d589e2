// Stand-in (stubs/) for an obfuscated synchronized capture session: only what SelfieTaskRunnable touches.
package u;
public class W0_2 extends V0_2 {
  public final L2.o_2 b; public final java.util.concurrent.Executor d; public l4.c_2 g; public String qArg;
  public W0_2(L2.o_2 b, java.util.concurrent.Executor d, l4.c_2 g) { this.b = b; this.d = d; this.g = g; }
  public void q(String m) { qArg = m; }
}
