package app.memory;

import android.os.SystemClock;

import app.imageload.Supplier;

/**
 * A value the loader makes, kept for maxAgeMillis: get loads it again once it is older (a null
 * value is never kept).
 */
public final class TimedCache {
    public final long maxAgeMillis;
    public final Supplier loader;
    private Object value;
    private long loadedAt;

    public TimedCache(long maxAgeMillis, Supplier loader) {
        this.maxAgeMillis = maxAgeMillis;
        this.loader = loader;
    }

    public synchronized Object get() {
        long now = SystemClock.elapsedRealtime();
        if (value == null || now - loadedAt > maxAgeMillis) {
            value = loader.get();
            loadedAt = now;
        }
        return value;
    }
}
