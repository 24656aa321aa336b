// Stand-in for Firebase Performance's timer (Firebase Performance can't run here): the wall-clock
// start in microseconds, and durations from the monotonic clock.
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

/** A point in time. */
public final class Timer {
    /** Wall-clock time of this point, in microseconds. */
    public final long a;
    private final long nanos;

    public Timer() {
        this.a = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.nanos = System.nanoTime();
    }

    /** Microseconds from this point to end. */
    public long b(Timer end) {
        return TimeUnit.NANOSECONDS.toMicros(end.nanos - this.nanos);
    }
}
