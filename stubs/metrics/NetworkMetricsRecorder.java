// Stand-in for Firebase Performance's network request metric (nothing is sent): the request's
// url, method, times, status, content type and payload sizes, kept in a NetworkRequestMetric until
// build() reports it to NetworkMetricsUtil.
package metrics;

import com.google.protobuf.r_2;

import network.NetworkMetricsUtil;

import perfmodel.NetworkRequestMetric;

import transport.MetricsConfig;

public final class NetworkMetricsRecorder {
    /** Microseconds from the request's start until its response completed; -1 until recorded. */
    public long timeToResponseCompletedMicros = -1;

    /** The metric being filled in. */
    public final r_2 builder = new r_2(new NetworkRequestMetric());

    /** Where the metric is reported; null for a recorder made without one. */
    public final MetricsConfig config;

    public NetworkMetricsRecorder() {
        this(null);
    }

    public NetworkMetricsRecorder(MetricsConfig config) {
        this.config = config;
    }

    public void recordTime(long micros) {
        setTimeToResponseCompletedMicros(micros);
    }

    private NetworkRequestMetric metric() {
        builder.i();
        return (NetworkRequestMetric) builder.b;
    }

    public NetworkMetricsRecorder setUrl(String url) {
        metric().url = url;
        return this;
    }

    public NetworkMetricsRecorder setHttpMethod(String method) {
        metric().httpMethod = method;
        return this;
    }

    public NetworkMetricsRecorder setRequestStartTimeMicros(long micros) {
        metric().clientStartTimeUs = micros;
        return this;
    }

    public NetworkMetricsRecorder setHttpResponseCode(int code) {
        metric().httpResponseCode = code;
        return this;
    }

    public NetworkMetricsRecorder setResponseContentType(String contentType) {
        metric().responseContentType = contentType;
        return this;
    }

    public NetworkMetricsRecorder setRequestPayloadBytes(long bytes) {
        metric().requestPayloadBytes = bytes;
        return this;
    }

    public NetworkMetricsRecorder setResponsePayloadBytes(long bytes) {
        metric().responsePayloadBytes = bytes;
        return this;
    }

    public NetworkMetricsRecorder setTimeToRequestCompletedMicros(long micros) {
        metric().timeToRequestCompletedUs = micros;
        return this;
    }

    public NetworkMetricsRecorder setTimeToResponseCompletedMicros(long micros) {
        timeToResponseCompletedMicros = micros;
        metric().timeToResponseCompletedUs = micros;
        return this;
    }

    /** Finishes the metric and reports it; later changes go to a copy. */
    public NetworkRequestMetric build() {
        NetworkRequestMetric metric = builder.build();
        NetworkMetricsUtil.report(this);
        return metric;
    }
}
