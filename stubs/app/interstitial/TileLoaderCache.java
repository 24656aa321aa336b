// Stand-in for AppBrain's cache of server-made banner tiles (ad service, not rebuilt): loaded tiles
// by key with their expiry, and the callbacks waiting on a key's load.
package app.interstitial;

import java.util.HashMap;

public final class TileLoaderCache {
    public static TileLoaderCache instance;

    /** CacheKey to CacheEntry. */
    public final HashMap entries = new HashMap();
    /** CacheKey to the list of TileLoaderCallbacks waiting on its load. */
    public final HashMap pending = new HashMap();
}
