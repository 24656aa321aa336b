package actions;

import android.content.Context;

/** Stand-in for the AppBrain SDK's alert action reporting (ad service, not rebuilt): reports go nowhere. */
public final class AlertClickHandler {
    private AlertClickHandler() {
    }

    /** Reports the action of type on alert alertId: dropped offline. */
    public static void handleAction(Context context, String alertId, int type) {
    }
}
