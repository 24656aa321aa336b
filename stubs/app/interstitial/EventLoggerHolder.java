// Stand-in for the holder of AppBrain's analytics event log (ad service, not rebuilt).
package app.interstitial;

public final class EventLoggerHolder {
    private EventLoggerHolder() {
    }

    public static final EventLogger2 instance = new EventLogger2();
}
