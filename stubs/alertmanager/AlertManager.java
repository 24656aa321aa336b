// Stand-in for AppBrain's app alert manager (ad service, not rebuilt): no alert ever arrives, so
// none is pending, discarded or shown.
package alertmanager;

import java.util.HashSet;
import java.util.Set;

import app.interstitial.SemanticsTreeEntry;
import app.model.AlertInfo;

public final class AlertManager {
    private AlertManager() {
    }

    /** The alert waiting to be shown. */
    public static AlertInfo pendingAlert;
    /** Ids of alerts the user discarded. */
    public static final Set<Integer> discardedIds = new HashSet<>();
    /** The provider web dialogs share, made on first use. */
    public static SemanticsTreeEntry idleHandler;

    /** Reads the discarded ids; the stand-in keeps none. */
    public static void ensureLoaded() {
    }

    /** The alert was shown (clicked or not); it is no longer pending. */
    public static void markShown(AlertInfo alert, boolean clicked) {
        if (pendingAlert == alert) {
            pendingAlert = null;
        }
    }

    /** The alert shown now, under both names its dialogs read. */
    public static AlertInfo current;
    public static AlertInfo currentAlert;

    /** The alert's dialog was answered (positive true) or cancelled; it is no longer current. */
    public static void setHandled(AlertInfo alert, boolean positive) {
        if (current == alert) {
            current = null;
            currentAlert = null;
        }
    }

    /** A dialog button other than the positive one was clicked. */
    public static void handleAlert(AlertInfo alert, boolean positive) {
        setHandled(alert, positive);
    }

    /** The alert's web dialog was closed. */
    public static void onCancelled(AlertInfo alert, boolean success) {
        setHandled(alert, success);
    }

    /** Queues an alert to be shown (now: at the next activity start); it becomes the pending one. */
    public static void enqueue(AlertInfo alert, boolean now) {
        pendingAlert = alert;
    }
}
