// Stand-in for AppBrain's interstitial event criteria for one activity start (ad service, not
// rebuilt): no event matches, so no interstitial is started by an activity.
package app.interstitial;

import app.messages.AdEvent;

public final class SourceCache implements ItemFilter {
    /** The app's activity state (the activities started so far). */
    public final Object holder;
    /** ms since the user last came back, 0 when unknown. */
    public final long elapsed;

    public SourceCache(Object holder, long elapsed) {
        this.holder = holder;
        this.elapsed = elapsed;
    }

    @Override
    public boolean matches(AdEvent item) {
        return false;
    }
}
