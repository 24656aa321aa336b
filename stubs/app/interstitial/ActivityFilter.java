// Stand-in for AppBrain's activity filter (ad service, not rebuilt): the SDK's own activity is
// ignored.
package app.interstitial;

import android.app.Activity;

import com.appbrain.AppBrainActivity;

public final class ActivityFilter {
    private ActivityFilter() {
    }

    public static boolean isIgnored(Activity activity) {
        return activity instanceof AppBrainActivity;
    }
}
