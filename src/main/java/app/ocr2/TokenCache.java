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

    public TokenCache(final CacheKey key, final VendorDetailsLoader value) {
        this.key = key;
        this.value = value;
        this.entries = new LinkedHashMap<>();
    }
}
