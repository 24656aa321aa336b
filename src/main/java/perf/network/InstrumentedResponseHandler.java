package perf.network;

import java.io.IOException;

import metrics.NetworkMetricsRecorder;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import timing.MicrosecondTimer;

/**
 * Wraps an Apache ResponseHandler and records the response metrics before passing the response
 * on to it.
 */
public final class InstrumentedResponseHandler implements ResponseHandler {

  public final ResponseHandler delegate;
  public final MicrosecondTimer timer;
  public final NetworkMetricsRecorder metrics;

  /**
   * Constructor.
   *
   * @param delegate The delegate being proxied.
   * @param timer Timer for consistent time measurements.
   * @param metrics The metrics instance to populate.
   */
  public InstrumentedResponseHandler(
      ResponseHandler delegate,
      MicrosecondTimer timer,
      NetworkMetricsRecorder metrics) {
    this.delegate = delegate;
    this.timer = timer;
    this.metrics = metrics;
  }

  /** Records the response metrics, then hands the response to the delegate. */
  @Override
  public Object handleResponse(HttpResponse response) throws IOException {

    // The completion time is taken before the delegate runs, so the delegate's handling time is
    // not counted.
    metrics.setTimeToResponseCompletedMicros(timer.getMicros());
    metrics.setHttpResponseCode(response.getStatusLine().getStatusCode());

    Long contentLength = StyleInput.getContentLength(response);
    // A missing length or type leaves that metric unset rather than recording a placeholder.
    if (contentLength != null) {
      metrics.setResponsePayloadBytes(contentLength);
    }

    String contentType = StyleInput.getContentType(response);
    if (contentType != null) {
      metrics.setResponseContentType(contentType);
    }
    // Metrics are built before delegation, so an exception from the delegate does not change what
    // was recorded.
    metrics.build();
    return delegate.handleResponse(response);
  }
}
