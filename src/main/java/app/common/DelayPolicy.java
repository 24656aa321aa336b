package app.common;

import android.os.SystemClock;

import java.util.HashMap;

/**
 * Backs off per key (an ad id, which may be null) after failures: after n failures in a row the
 * next attempt waits one second times factor^(n-1), at most an hour, counted from the last failure.
 * A success clears the key.
 */
public final class DelayPolicy {
    private static final long BASE_DELAY_MS = 1000L;
    private static final long MAX_DELAY_MS = 60 * 60 * 1000L;

    public final int factor;
    private final HashMap<Object, long[]> failures = new HashMap<>();

    public DelayPolicy(int factor) {
        this.factor = factor;
    }

    /** Milliseconds left before the key may be tried again, 0 when it may be tried now. */
    public synchronized long delayFor(Object key) {
        long[] entry = failures.get(key);
        if (entry == null) {
            return 0L;
        }
        long delay = BASE_DELAY_MS;
        for (long i = 1; i < entry[0] && delay < MAX_DELAY_MS; i++) {
            delay *= factor;
        }
        delay = Math.min(delay, MAX_DELAY_MS);
        return Math.max(0L, entry[1] + delay - SystemClock.elapsedRealtime());
    }

    public synchronized void recordFailure(Object key) {
        long[] entry = failures.get(key);
        if (entry == null) {
            entry = new long[2];
            failures.put(key, entry);
        }
        entry[0]++;
        entry[1] = SystemClock.elapsedRealtime();
    }

    public synchronized void recordSuccess(Object key) {
        failures.remove(key);
    }
}
