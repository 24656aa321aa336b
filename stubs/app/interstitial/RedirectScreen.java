package app.interstitial;

import android.view.View;

/**
 * Stand-in for the AppBrain SDK's redirect screen (ad service, not rebuilt): its loading and error
 * views; loadContent loads nothing offline.
 */
public class RedirectScreen {
    public View loadingView;
    public View errorView;
    public boolean loaded;

    /** Loads the redirect page: none offline. */
    public void loadContent() {
    }
}
