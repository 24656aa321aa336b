package app.interstitial;

import java.util.HashMap;

/**
 * Holds a key and two untyped maps; the shared instance may be null.
 */
public final class AlertCache {

    /** Shared instance of the cache, or null. */
    public static AlertCache instance;
    public String key;
    public final HashMap entries = new HashMap();
    public final HashMap pending = new HashMap();
}
