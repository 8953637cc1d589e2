// Stand-in (stubs/) for an obfuscated camera-availability forwarder: only what SelfieTaskRunnable touches.
package v;
public class o_2 {
  public final android.hardware.camera2.CameraManager.AvailabilityCallback b;
  public o_2(android.hardware.camera2.CameraManager.AvailabilityCallback b) { this.b = b; }
}
