// Stand-in for AppBrain's activity tracker (ad service analytics, not rebuilt): the parts the
// lifecycle observer hands activity events to; nothing registers it.
package app.interstitial;

import android.app.Activity;

import analytics.SessionManager;
import foreground.ForegroundState;

public final class ActivityTracker {
    public final SessionManager sessionManager = new SessionManager();
    public final ScreenTracker screenTracker = new ScreenTracker();
    public final ForegroundState foregroundState = new ForegroundState();

    /** An activity was created (true) or went away; the stand-in keeps none. */
    public void onActivityChanged(Activity activity, boolean created) {
    }
}
