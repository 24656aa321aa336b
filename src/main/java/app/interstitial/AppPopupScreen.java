// Stand-in for AppBrain's AppPopupScreen (the ad service's screen, not rebuilt): it has no ad to show, so it
// builds no view, and its host closes.
package app.interstitial;

import android.os.Bundle;
import android.view.View;

public final class AppPopupScreen extends AppBrainScreen {
    /** The host, under the name some callers read it by. */
    public final ScreenHost activity;

    public AppPopupScreen(ScreenHost host) {
        super(host);
        this.activity = host;
    }

    @Override
    public View createView(Bundle arguments, Bundle savedState) {
        return null;
    }
}
