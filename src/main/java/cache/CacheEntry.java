package cache;

import keys.CacheKey;

/**
 * A cached value under its key.
 */
public class CacheEntry {
    public final CacheKey key;
    public final Object value;

    public CacheEntry(CacheKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
