// Stand-in (stubs/) for an obfuscated work-executor interface: only what SelfieTaskRunnable touches.
package w1;
public interface c_2 {}
