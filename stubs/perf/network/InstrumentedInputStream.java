// Stand-in for Firebase Performance's instrumented input stream: counts the response's bytes and
// reports the metric when the body has been read to its end or closed.
package perf.network;

import java.io.IOException;
import java.io.InputStream;

import metrics.NetworkMetricsRecorder;

import timing.MicrosecondTimer;

final class InstrumentedInputStream extends InputStream {
    private final InputStream in;
    private final NetworkMetricsRecorder metrics;
    private final MicrosecondTimer timer;
    private long bytesRead;
    private boolean reported;

    InstrumentedInputStream(InputStream in, NetworkMetricsRecorder metrics, MicrosecondTimer timer) {
        this.in = in;
        this.metrics = metrics;
        this.timer = timer;
    }

    @Override
    public int read() throws IOException {
        try {
            int b = in.read();
            if (b == -1) {
                report();
            } else {
                bytesRead++;
            }
            return b;
        } catch (IOException e) {
            reportFailure();
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            int n = in.read(buffer, offset, length);
            if (n == -1) {
                report();
            } else {
                bytesRead += n;
            }
            return n;
        } catch (IOException e) {
            reportFailure();
            throw e;
        }
    }

    @Override
    public int available() throws IOException {
        // A failing available() just throws here, while Firebase Performance also ends the metric
        // then.
        return in.available();
    }

    @Override
    public void close() throws IOException {
        try {
            in.close();
        } finally {
            report();
        }
    }

    private void report() {
        if (reported) {
            return;
        }
        reported = true;
        metrics.setResponsePayloadBytes(bytesRead);
        metrics.setTimeToResponseCompletedMicros(timer.getMicros());
        metrics.build();
    }

    /** A failed read or write ends the metric with the time so far. */
    private void reportFailure() {
        // The metric is built without a client error reason, unlike Firebase Performance, whose
        // failure path sets that reason before building.
        metrics.setTimeToResponseCompletedMicros(timer.getMicros());
        metrics.build();
    }
}
