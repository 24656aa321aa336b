// Stand-in for AppBrain's redirect screen (the ad service's screen, not rebuilt): it has no page
// to load, so it builds no view, and its host closes.
package app.interstitial;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

public final class RedirectScreen extends AppBrainScreen {
    public boolean loaded;
    public boolean hasError;
    /** Shown while loading and on an error; the stand-in builds neither. */
    public View loadingView;
    public View errorView;
    /** The last web url started. */
    public String lastUrl;
    /** Runs the load timeouts, posted under timeoutToken. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Long timeoutToken = SystemClock.uptimeMillis();

    public RedirectScreen(ScreenHost host) {
        super(host);
    }

    @Override
    public View createView(Bundle arguments, Bundle savedState) {
        return null;
    }

    /** Whether the screen takes url itself rather than loading it: the stand-in takes none. */
    public static boolean handleUrl(RedirectScreen screen, String url) {
        return false;
    }

    /** Loads the redirect page: there is none. */
    public void loadContent() {
    }
}
