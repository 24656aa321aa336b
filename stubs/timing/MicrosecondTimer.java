// Stand-in for Firebase Performance's timer (Firebase Performance can't run here): wall-clock
// start time in microseconds, and the time since then from the monotonic clock.
package timing;

import java.util.concurrent.TimeUnit;

public final class MicrosecondTimer {
    private long startMicros;
    private long startNanos;

    public MicrosecondTimer() {
        reset();
    }

    /** The wall-clock time, in microseconds, at which the timer started. */
    public long getMicros() {
        return startMicros;
    }

    /** Starts the timer again from now. */
    public void reset() {
        startMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        startNanos = System.nanoTime();
    }

    /** Microseconds since the timer started. */
    public long elapsedMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos);
    }
}
