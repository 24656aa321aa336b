package app.interstitial;

/**
 * Stand-in for the AppBrain SDK's cache of the last "pdn" value (ad service, not rebuilt): the
 * value last fetched and when (elapsedRealtime), as TaskRunner's kind 15 keeps them.
 */
public final class SourceCache {
    public Object lastValue;
    public long lastFetchTime;

    public SourceCache(Object lastValue, long lastFetchTime) {
        this.lastValue = lastValue;
        this.lastFetchTime = lastFetchTime;
    }
}
