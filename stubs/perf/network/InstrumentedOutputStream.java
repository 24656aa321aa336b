// Stand-in for Firebase Performance's instrumented output stream: counts the request's bytes and
// records them when the stream is closed.
package perf.network;

import java.io.IOException;
import java.io.OutputStream;

import metrics.NetworkMetricsRecorder;

import timing.MicrosecondTimer;

final class InstrumentedOutputStream extends OutputStream {
    private final OutputStream out;
    private final NetworkMetricsRecorder metrics;
    private final MicrosecondTimer timer;
    private long bytesWritten;

    InstrumentedOutputStream(OutputStream out, NetworkMetricsRecorder metrics, MicrosecondTimer timer) {
        this.out = out;
        this.metrics = metrics;
        this.timer = timer;
    }

    @Override
    public void write(int b) throws IOException {
        try {
            out.write(b);
            bytesWritten++;
        } catch (IOException e) {
            reportFailure();
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        try {
            out.write(buffer, offset, length);
            bytesWritten += length;
        } catch (IOException e) {
            reportFailure();
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        // A failing flush passes through without ending the metric, unlike Firebase Performance,
        // which records the failure.
        out.flush();
    }

    @Override
    public void close() throws IOException {
        metrics.setRequestPayloadBytes(bytesWritten);
        metrics.setTimeToRequestCompletedMicros(timer.getMicros());
        try {
            out.close();
        } catch (IOException e) {
            reportFailure();
            throw e;
        }
    }

    /** A failed read or write ends the metric with the time so far. */
    private void reportFailure() {
        // Builds without a client error reason, unlike Firebase Performance, which sets one first.
        metrics.setTimeToResponseCompletedMicros(timer.getMicros());
        metrics.build();
    }
}
