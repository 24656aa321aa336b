// Stand-in for AppBrain's redirect screen (the ad service's screen, not rebuilt): it has no page
// to load, so it builds no view, and its host closes.
package app.interstitial;

import android.os.Bundle;
import android.view.View;

public final class RedirectScreen extends AppBrainScreen {
    public boolean loaded;
    public boolean hasError;
    /** Shown while loading and on an error; the stand-in builds neither. */
    public View loadingView;
    public View errorView;

    public RedirectScreen(ScreenHost host) {
        super(host);
    }

    @Override
    public View createView(Bundle arguments, Bundle savedState) {
        return null;
    }

    /** Loads the redirect page: there is none. */
    public void loadContent() {
    }
}
