// Stand-in (stubs/) for an obfuscated pending service-intent request: only what SelfieTaskRunnable touches.
package o3;
public class H_2 {
  public final android.content.Intent a; public final com.google.android.gms.tasks.TaskCompletionSource<Void> b = new com.google.android.gms.tasks.TaskCompletionSource<>();
  public H_2(android.content.Intent a) { this.a = a; }
}
