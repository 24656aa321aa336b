// Stand-in for AppBrain's tile download (ad service, not rebuilt): the server is not reached, so no
// tile loads, and every callback waiting on the key gets null.
package app.interstitial;

import java.util.List;

import app.imageload.ResultCallback;

public final class TileLoadTask {
    public final TileLoaderCache cache;
    public final CacheKey key;

    public TileLoadTask(TileLoaderCache cache, CacheKey key) {
        this.cache = cache;
        this.key = key;
    }

    /** Answers the waiting callbacks at once. */
    public void execute(Void... params) {
        List callbacks = (List) cache.pending.remove(key);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((ResultCallback) callback).accept(null);
            }
        }
    }
}
