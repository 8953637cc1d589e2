// Stand-in (stubs/) for an obfuscated cancellable pending camera task: only what SelfieTaskRunnable touches.
package androidx.lifecycle;
public class o0_2 {
  public boolean b; public u.C_2 d;
  public o0_2(boolean b, u.C_2 d) { this.b = b; this.d = d; }
}
