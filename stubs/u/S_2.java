// Stand-in (stubs/) for an obfuscated camera component holding a cancellable task: only what SelfieTaskRunnable touches.
package u;
public class S_2 {
  public final I i = new I();
  public static class I { public int calls; public void c() { calls++; } }
}
