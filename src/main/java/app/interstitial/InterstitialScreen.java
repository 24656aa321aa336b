// Stand-in for AppBrain's InterstitialScreen (the ad service's screen, not rebuilt): it has no ad to show, so it
// builds no view, and its host closes.
package app.interstitial;

import android.os.Bundle;
import android.view.View;

public final class InterstitialScreen extends AppBrainScreen {
    /** The host, under the name some callers read it by. */
    public final ScreenHost activity;

    public InterstitialScreen(ScreenHost host) {
        super(host);
        this.activity = host;
    }

    @Override
    public View createView(Bundle arguments, Bundle savedState) {
        return null;
    }

    /** The screen's activity was destroyed: the stand-in holds nothing to release. */
    public static void onDestroyed(InterstitialScreen screen) {
    }
}
