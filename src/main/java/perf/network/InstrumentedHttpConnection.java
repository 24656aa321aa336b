package perf.network;

import androidx.lifecycle.l0_2;

import com.google.protobuf.r_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import logging.PerfLogger;

import metrics.NetworkMetricsRecorder;

import perfmodel.NetworkRequestMetric;

import timing.MicrosecondTimer;

/**
 * Wraps an HttpURLConnection and forwards calls to it, recording network metrics on the way.
 */
public final class InstrumentedHttpConnection {

  public static final PerfLogger logger = PerfLogger.getInstance();

  /**
   * -1 means not yet recorded. connect() and recordRequestMethod() share this guard, so the timer
   * is reset only by whichever of them runs first.
   */
  public long connectStartTime = -1;
  /**
   * -1 means not yet recorded. The first call to getResponseCode() or getResponseMessage() sets it
   * once.
   */
  public long responseStartTime = -1;

  public final HttpURLConnection connection;
  public final NetworkMetricsRecorder metrics;
  public final MicrosecondTimer timer;

  /**
   * Constructor. Records the URL of the connection right away.
   *
   * @param connection The HttpUrlConnection to wrap
   * @param timer Timer for consistent time measurements
   * @param metrics The metrics instance to populate
   */
  public InstrumentedHttpConnection(
      HttpURLConnection connection,
      MicrosecondTimer timer,
      NetworkMetricsRecorder metrics) {
    this.connection = connection;
    this.metrics = metrics;
    this.timer = timer;

    // The URL is captured here, before any request, so it is present even if a later call fails. A
    // null connection throws at this line.
    this.metrics.setUrl(connection.getURL().toString());
  }

  /**
   * Wrapper for HttpUrlConnection.connect(). If no start time has been recorded yet, the timer is
   * reset and its start time recorded.
   *
   * @throws IOException if an I/O exception occurs in the underlying HttpUrlConnection.
   */
  public void connect() throws IOException {
    // Only the first call resets the timer. A repeated connect(), or one after another wrapper,
    // keeps the original start.
    if (connectStartTime == -1) {
      timer.reset();
      connectStartTime = timer.startTimeMicros;
      metrics.setRequestStartTimeMicros(connectStartTime);
    }

    try {
      connection.connect();
    } catch (IOException e) {
      l0_2.u(timer, metrics, metrics);
      // The original exception is rethrown after the failure metrics are handed off, so callers
      // see it unchanged.
      throw e;
    }
  }

  /**
   * Wrapper for HttpUrlConnection.getContent(). If the content is an InputStream, an
   * InstrumentedInputStream wrapper will be returned to allow measurement of the payload size.
   *
   * @return An InstrumentedInputStream wrapping the opened stream, or the opened object itself.
   * @throws IOException if an I/O exception occurs in the underlying HttpUrlConnection.
   */
  public Object getContent() throws IOException {
    // This runs before getResponseCode(), which may send the request, so the start time and method
    // are recorded first.
    recordRequestMethod();

    // Ensure we have access to response metrics.
    final int responseCode = connection.getResponseCode();
    metrics.setHttpResponseCode(responseCode);

    Object response;
    try {
      response = connection.getContent();
    } catch (IOException e) {
      l0_2.u(timer, metrics, metrics);
      throw e;
    }

    // Returned object will be an InputStream, in most cases.
    if (response instanceof InputStream) {
      metrics.setResponseContentType(connection.getContentType());
      // build() is not called on this path. The metrics and timer are handed to the wrapper
      // instead.
      return new InstrumentedInputStream((InputStream) response, metrics, timer);
    }

    // However, it can be of other types. No stream, no payload metering.
    metrics.setResponseContentType(connection.getContentType());
    // getContentLength() returns -1 when the length is unknown, and that value is recorded as is.
    metrics.setResponsePayloadBytes(connection.getContentLength());
    metrics.setTimeToResponseCompletedMicros(timer.getMicros());
    // Only the non-stream path builds the metrics inside this method.
    metrics.build();

    return response;
  }

  /**
   * Wrapper for HttpUrlConnection.getContent(Class[] types). If the content is an InputStream, an
   * InstrumentedInputStream wrapper will be returned to allow measurement of the payload size.
   *
   * @param types The types to check for.
   * @return An InstrumentedInputStream wrapping the opened stream, or the opened object itself.
   * @throws IOException if an I/O exception occurs in the underlying HttpUrlConnection.
   */
  public Object getContentFiltered(Class[] types) throws IOException {
    recordRequestMethod();

    // Ensure we have access to response metrics.
    int responseCode = connection.getResponseCode();
    metrics.setHttpResponseCode(responseCode);

    Object response;
    try {
      // getContent(Class[]) returns null when no requested type matches. Null is not an
      // InputStream, so it takes the non-stream path and is returned after build().
      response = connection.getContent(types);
    } catch (IOException e) {
      l0_2.u(timer, metrics, metrics);
      throw e;
    }

    // Returned object will be an InputStream, in most cases.
    if (response instanceof InputStream) {
      metrics.setResponseContentType(connection.getContentType());
      return new InstrumentedInputStream((InputStream) response, metrics, timer);
    }

    // However, it can be of other types. No stream, no payload metering.
    metrics.setResponseContentType(connection.getContentType());
    metrics.setResponsePayloadBytes(connection.getContentLength());
    metrics.setTimeToResponseCompletedMicros(timer.getMicros());
    metrics.build();

    return response;
  }

  /**
   * Wrapper for HttpUrlConnection.getErrorStream(). If the error stream exists, an
   * InstrumentedInputStream wrapper will be returned to allow measurement of the payload size.
   *
   * @return An InstrumentedInputStream wrapping the error stream, or null if there is none.
   */
  public InputStream getErrorStream() {
    HttpURLConnection instance = connection;

    // Unlike the other wrappers, a failure to read the response code here is only logged. The code
    // stays unset and the call goes on.
    recordRequestMethod();

    // Ensure we have access to response metrics
    try {
      metrics.setHttpResponseCode(
          instance.getResponseCode());
    } catch (IOException e) {
      logger.debug("IOException thrown trying to obtain the response code");
    }

    // This is null when there is no error body, and null is returned unwrapped.
    InputStream inputStream = instance.getErrorStream();
    if (inputStream != null) {

      // Return an instrumented stream to instrument the payload size.
      return new InstrumentedInputStream(
          inputStream,
          metrics,
          timer);
    }

    return inputStream;
  }

  /**
   * Wrapper for HttpUrlConnection.getInputStream(). If the stream exists, an
   * InstrumentedInputStream wrapper will be returned to allow measurement of the payload size.
   *
   * @return An InstrumentedInputStream wrapping the opened stream, or the opened object itself.
   * @throws IOException if an I/O exception occurs in the underlying HttpUrlConnection.
   */
  public InputStream getInputStream() throws IOException {
    InputStream inputStream;
    HttpURLConnection instance = connection;

    recordRequestMethod();

    // Ensure we have access to response metrics.
    final int code = instance.getResponseCode();
    metrics.setHttpResponseCode(code);
    // The code and content type are recorded before getInputStream(), which can throw on error
    // statuses, so both are kept on the failure path.
    metrics.setResponseContentType(connection.getContentType());

    try {
      inputStream = instance.getInputStream();
    } catch (IOException e) {
      l0_2.u(timer, metrics, metrics);
      throw e;
    }

    if (inputStream != null) {

      // Return an instrumented stream to instrument the payload size.
      return new InstrumentedInputStream(inputStream, metrics, timer);
    }

    return inputStream;
  }

  @Override
  public boolean equals(Object object) {
    return connection.equals(object);
  }

  /**
   * Wrapper for HttpUrlConnection.getOutputStream(). If the stream exists, an
   * InstrumentedOutputStream wrapper will be returned to allow measurement of the payload size.
   *
   * @return An InstrumentedOutputStream wrapping the opened stream, or the opened object itself.
   * @throws IOException if an I/O exception occurs in the underlying HttpUrlConnection.
   */
  public OutputStream getOutputStream() throws IOException {
    OutputStream outputStream;
    HttpURLConnection instance = connection;
    NetworkMetricsRecorder reading = this.metrics;
    MicrosecondTimer timer = this.timer;

    // No start time or request method is recorded here, unlike the read-side wrappers.
    try {
      outputStream = instance.getOutputStream();
    } catch (IOException e) {
      l0_2.u(timer, reading, reading);
      throw e;
    }

    if (outputStream != null) {

      // Return an instrumented stream to instrument the payload size.
      return new InstrumentedOutputStream(
          outputStream,
          reading,
          timer);
    }

    return outputStream;
  }

  /**
   * Wrapper for HttpUrlConnection.getResponseCode(). This call will capture the request method
   * made to the HttpUrlConnection if it hasn't been captured already and add it to the metrics
   * reading.
   *
   * @return The response code from HttpUrlConnection.getResponseCode().
   * @throws IOException if an I/O exception occurs in the underlying HttpUrlConnection.
   */
  public int getResponseCode() throws IOException {
    int code;
    HttpURLConnection instance = connection;

    recordRequestMethod();

    // Record the time the response was first asked for.
    if (responseStartTime == -1) {
      responseStartTime = timer.getMicros();
      NetworkMetricsRecorder reading2 = metrics;
      r_2 reading = reading2.builder;
      reading.i();
      NetworkRequestMetric.setResponseStartTime((NetworkRequestMetric) reading.b, responseStartTime);
    }

    try {
      code = instance.getResponseCode();
      metrics.setHttpResponseCode(code);
    } catch (IOException e) {
      l0_2.u(timer, metrics, metrics);
      throw e;
    }

    return code;
  }

  /**
   * Wrapper for HttpUrlConnection.getResponseMessage(). This call will capture the request method
   * made to the HttpUrlConnection if it hasn't been captured already and add it to the metrics
   * reading.
   *
   * @return The response message from HttpUrlConnection.getResponseMessage().
   * @throws IOException if an I/O exception occurs in the underlying HttpUrlConnection.
   */
  public String getResponseMessage() throws IOException {
    HttpURLConnection instance = connection;

    recordRequestMethod();

    // Record the time the response was first asked for.
    if (responseStartTime == -1) {
      responseStartTime = timer.getMicros();
      NetworkMetricsRecorder reading = metrics;
      reading.builder.i();
      NetworkRequestMetric.setResponseStartTime(
          (NetworkRequestMetric) reading.builder.b, responseStartTime);
    }

    try {
      String responseMessage = instance.getResponseMessage();

      // The code is read after the message, inside the same try, so a failure of either goes
      // through the failure path.
      final int code = instance.getResponseCode();
      metrics.setHttpResponseCode(code);

      return responseMessage;
    } catch (IOException e) {
      l0_2.u(timer, metrics, metrics);
      throw e;
    }
  }

  @Override
  public int hashCode() {
    // Delegates so that the hash matches the wrapped connection.
    return connection.hashCode();
  }

  /** Record the start time if not yet recorded, then the request method where available. */
  public void recordRequestMethod() {
    if (connectStartTime == -1) {
      timer.reset();
      connectStartTime = timer.startTimeMicros;
      metrics.setRequestStartTimeMicros(connectStartTime);
    }

    HttpURLConnection instance = connection;
    String requestMethod = instance.getRequestMethod();

    // HttpURLConnection normally reports GET by default, so the branches below are a fallback.
    if (requestMethod != null) {
      metrics.setHttpMethod(requestMethod);

      // If not available, see if this is a post and assume POST.
    } else if (instance.getDoOutput()) {
      // With output enabled and no known method, POST is recorded; otherwise GET.
      metrics.setHttpMethod("POST");
    } else {
      metrics.setHttpMethod("GET");
    }
  }

  @Override
  public String toString() {
    return connection.toString();
  }
}
