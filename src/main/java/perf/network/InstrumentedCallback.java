package perf.network;

import androidx.lifecycle.l0_2;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.Call;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import metrics.NetworkMetricsRecorder;

import timing.MicrosecondTimer;

import transport.MetricsConfig;

/**
 * Instrumented version of {@link Callback}.
 */
public final class InstrumentedCallback implements Callback {

  public final Callback delegate;
  public final NetworkMetricsRecorder metrics;
  public final long startTimeMicros;
  public final MicrosecondTimer timer;

  /**
   * Create an instrumented {@link Callback} that wraps the provided delegate.
   *
   * @param delegate The {@link Callback} to delegate requests and responses to.
   * @param config Configuration for the metrics instance created here.
   * @param timer Timer used to fetch the time the response was received.
   * @param startTimeMicros Start time of the request in microseconds.
   */
  public InstrumentedCallback(
      Callback delegate,
      MetricsConfig config,
      MicrosecondTimer timer,
      long startTimeMicros) {
    this.delegate = delegate;
    // Each callback creates its own recorder from the config. On failure, the URL and method are
    // filled in from the call's request.
    this.metrics = new NetworkMetricsRecorder(config);
    this.startTimeMicros = startTimeMicros;
    this.timer = timer;
  }

  @Override
  public void onFailure(Call call, IOException exception) {
    Request request = call.request();
    // The request, URL and method are each checked for null; any missing one is simply not
    // recorded.
    if (request != null) {
      HttpUrl httpUrl = request.url();
      if (httpUrl != null) {
        metrics.setUrl(httpUrl.url().toString());
      }
      String method = request.method();
      if (method != null) {
        metrics.setHttpMethod(method);
      }
    }
    // The start time comes from the constructor because this recorder did not see the request
    // begin.
    metrics.setRequestStartTimeMicros(startTimeMicros);
    l0_2.u(timer, metrics, metrics);
    // The delegate is notified only after the failure metrics are handed off.
    delegate.onFailure(call, exception);
  }

  /** {@inheritDoc} */
  @Override
  public void onResponse(Call call, Response response) throws IOException {
    // Record the response metrics.
    long responseTimeMicros = timer.getMicros();
    // The response time is read once, before the delegate runs, so the delegate's work is
    // excluded.
    FirebasePerfOkHttpClient.a(
        response, metrics, startTimeMicros, responseTimeMicros);

    // notify the delegate after the metrics are recorded.
    delegate.onResponse(call, response);
  }
}
