package app.ocr2;

import app.material.db.VendorDetailsLoader;

import java.util.LinkedHashMap;

/**
 * Pairs a key with a loader and starts an empty insertion-ordered map.
 */
public final class TokenCache {
    public final LinkedHashMap entries;
    public final CacheKey key;
    public final VendorDetailsLoader value;
    /** The same map, under the name the device-info loader keeps its per-address cache by. */
    public final LinkedHashMap pixels;

    public TokenCache(final CacheKey key, final VendorDetailsLoader value) {
        this.key = key;
        this.value = value;
        this.entries = new LinkedHashMap<>();
        this.pixels = this.entries;
    }
}
