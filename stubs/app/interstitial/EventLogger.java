// Stand-in for AppBrain's screen event reporting (ad service analytics, not rebuilt): the events
// would go to the ad server; they are dropped.
package app.interstitial;

public final class EventLogger {
    private EventLogger() {
    }

    /** Reports an event of the screen with the given request id; dropped. */
    public static void log(int requestId, ScreenEvent event) {
    }

    /** log, under the name some callers use. */
    public static void logEvent(int requestId, ScreenEvent event) {
        log(requestId, event);
    }
}
