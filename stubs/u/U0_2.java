// Stand-in (stubs/) for an obfuscated capture-session interface: only what SelfieTaskRunnable touches.
package u;
public interface U0_2 {}
