// Stand-in (stubs/) for an obfuscated platform-view controller: only what SelfieTaskRunnable touches.
package io.flutter.plugin.platform;
public class i {
  public Boolean a;
  public void d(boolean v) { a = v; }
}
