// Stand-in for Firebase Performance's timer (Firebase Performance can't run here): wall-clock
// start time in microseconds, and the time since then from the monotonic clock.
package timing;

import java.util.concurrent.TimeUnit;

public final class MicrosecondTimer {
    /** The wall-clock time, in microseconds, at which the timer started. */
    public long startTimeMicros;
    /** startTimeMicros, under the name a trace's proto builder reads. */
    public long a;
    private long startMicros;
    private long startNanos;

    public MicrosecondTimer() {
        reset();
    }

    /**
     * Microseconds since the timer started (Firebase's duration): the instrumented calls record it
     * as the time to the response; the start itself is {@link #startTimeMicros}.
     */
    public long getMicros() {
        return elapsedMicros();
    }

    /** Starts the timer again from now. */
    public void reset() {
        startMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        startTimeMicros = startMicros;
        a = startMicros;
        startNanos = System.nanoTime();
    }

    /** Microseconds since the timer started. */
    public long elapsedMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos);
    }

    /** Microseconds from this timer's start to end's (a trace's duration). */
    public long b(MicrosecondTimer end) {
        return TimeUnit.NANOSECONDS.toMicros(end.startNanos - startNanos);
    }
}
