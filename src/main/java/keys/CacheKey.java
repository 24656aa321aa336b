package keys;

/**
 * A cache key; key() is the value the cache maps are keyed by.
 */
public interface CacheKey {
    Object key();
}
