// Stand-in for the click of an AppBrain alert's button (ad service, not rebuilt): the alert's
// target is the ad server's, so nothing is opened.
package app.clicks;

import android.app.Activity;

public final class AlertClickHandler {
    private AlertClickHandler() {
    }

    public static void handleClick(Activity activity, String tag, int button) {
    }
}
