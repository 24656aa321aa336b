// Stand-in for the link opener of AppBrain's alert web dialog (ad service, not rebuilt): the links
// are the ad server's, so nothing is opened.
package navigation;

import android.app.Activity;

public final class AlertClickHandler {
    private AlertClickHandler() {
    }

    public static void openUrl(Activity activity, String url, int source) {
    }
}
