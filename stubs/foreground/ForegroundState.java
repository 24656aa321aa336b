// Stand-in for AppBrain's foreground flag (ad service analytics, not rebuilt): whether the last
// started activity was one the SDK ignores.
package foreground;

public final class ForegroundState {
    public boolean enabled;
}
