// Stand-in for an entry of AppBrain's tile cache (ad service, not rebuilt): a loaded tile and when
// it expires (elapsedRealtime).
package app.interstitial;

public final class CacheEntry {
    public final Object value;
    public final long expiresAt;

    public CacheEntry(Object value, long expiresAt) {
        this.value = value;
        this.expiresAt = expiresAt;
    }
}
