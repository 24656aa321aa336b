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
}
