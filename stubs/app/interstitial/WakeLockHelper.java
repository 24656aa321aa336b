// Stand-in for AppBrain's upload of queued analytics events (ad service, not rebuilt): the events stay
// in EventLogger2's queue, nothing is sent.
package app.interstitial;

public final class WakeLockHelper {
    private WakeLockHelper() {
    }

    /** Would send the queued events after delayMillis. */
    public static void schedule(long delayMillis) {
    }
}
