// Stand-in for the key of AppBrain's tile cache (ad service, not rebuilt): ad id value and tag.
package app.interstitial;

import java.util.Objects;

public final class CacheKey {
    public final Integer adId;
    public final String tag;

    public CacheKey(Integer adId, String tag) {
        this.adId = adId;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        return Objects.equals(adId, key.adId) && Objects.equals(tag, key.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adId, tag);
    }
}
