package app.interstitial;

import app.messages.AdEvent;

/**
 * Stand-in for the AppBrain SDK's cache of the last "pdn" value (ad service, not rebuilt): the
 * value last fetched and when (elapsedRealtime), as TaskRunner's kind 15 keeps them. An activity
 * start also passes it to the interstitial manager as the event criteria (the app's activity state
 * and the ms since the user came back): no event matches, so no interstitial starts.
 */
public final class SourceCache implements ItemFilter {
    public Object lastValue;
    public long lastFetchTime;

    public SourceCache(Object lastValue, long lastFetchTime) {
        this.lastValue = lastValue;
        this.lastFetchTime = lastFetchTime;
    }

    @Override
    public boolean matches(AdEvent item) {
        return false;
    }
}
