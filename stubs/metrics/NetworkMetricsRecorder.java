// Stand-in for Firebase Performance's network request metric (nothing is sent): the time the
// response took, kept until the metric is reported.
package metrics;

public final class NetworkMetricsRecorder {
    /** Microseconds from the request's start until its response completed; -1 until recorded. */
    public long timeToResponseCompletedMicros = -1;

    public void recordTime(long micros) {
        timeToResponseCompletedMicros = micros;
    }
}
