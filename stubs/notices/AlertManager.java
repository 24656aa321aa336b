package notices;

import alerts.AlertInfo;

/** Stand-in for the AppBrain SDK's alert queue (ad service, not rebuilt): no alert is shown. */
public final class AlertManager {
    private AlertManager() {
    }

    /** Queues alert to be shown: dropped offline. */
    public static void enqueue(AlertInfo alert, boolean now) {
    }
}
