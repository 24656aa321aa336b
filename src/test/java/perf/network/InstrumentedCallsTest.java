/*
 * Sends real requests to a local HttpServer whose /label path answers 200 with a five-byte
 * text/plain body, and checks the one NetworkRequestMetric each instrumented path leaves in the
 * static NetworkMetricsUtil.reported list. InstrumentedCallback wraps an OkHttp Callback on an
 * enqueued call, covering both a response and a connection failure, and InstrumentedHttpConnection
 * wraps an HttpURLConnection whose stream is read to the end. A latch waits for OkHttp's
 * asynchronous callback before the metric is read.
 */
package perf.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import metrics.NetworkMetricsRecorder;

import network.NetworkMetricsUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import perfmodel.NetworkRequestMetric;

import timing.MicrosecondTimer;

import transport.MetricsConfig;

/** OkHttp and HttpURLConnection requests to 127.0.0.1 through the instrumented wrappers. */
public class InstrumentedCallsTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/label", exchange -> {
            // Five UTF-8 bytes, which the tests expect as responsePayloadBytes.
            byte[] body = "label".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The list is static and shared across tests, so it is emptied before each one.
        NetworkMetricsUtil.reported.clear();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Fails unless exactly one report was made, then returns its metric.
     */
    private static NetworkRequestMetric reported() {
        assertEquals(1, NetworkMetricsUtil.reported.size());
        return (NetworkRequestMetric) NetworkMetricsUtil.reported.get(0).builder.b;
    }

    @Test
    public void anOkHttpCallbackRecordsTheResponse() throws Exception {
        // enqueue returns at once and the callback runs on another thread, so the test waits on
        // this latch for up to 10 seconds.
        CountDownLatch done = new CountDownLatch(1);
        // A one-slot array lets the anonymous callback hand the body back to the test.
        String[] body = new String[1];
        Callback delegate = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                body[0] = response.body().string();
                done.countDown();
            }
        };
        MicrosecondTimer timer = new MicrosecondTimer();
        // The wrapper gets the real callback, a config, and the timer together with that timer's
        // own start time.
        new OkHttpClient().newCall(new Request.Builder().url(base + "/label").build())
                .enqueue(new InstrumentedCallback(delegate, new MetricsConfig(), timer, timer.startTimeMicros));
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("label", body[0]);
        NetworkRequestMetric metric = reported();
        assertEquals(base + "/label", metric.url);
        assertEquals("GET", metric.httpMethod);
        assertEquals(200, metric.httpResponseCode);
        assertEquals(5, metric.responsePayloadBytes);
        assertEquals("text/plain", metric.responseContentType);
    }

    @Test
    public void aFailedOkHttpCallRecordsItsRequest() throws Exception {
        // With the server stopped the connection fails, so the delegate's onFailure is what
        // releases the latch.
        server.stop(0);
        CountDownLatch done = new CountDownLatch(1);
        Callback delegate = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) {
            }
        };
        MicrosecondTimer timer = new MicrosecondTimer();
        new OkHttpClient().newCall(new Request.Builder().url(base + "/label").build())
                .enqueue(new InstrumentedCallback(delegate, new MetricsConfig(), timer, timer.startTimeMicros));
        assertTrue(done.await(10, TimeUnit.SECONDS));
        NetworkRequestMetric metric = reported();
        assertEquals(base + "/label", metric.url);
        assertEquals("GET", metric.httpMethod);
        // No response arrived, so the code is -1, while URL, method and completion time are still
        // recorded.
        assertEquals(-1, metric.httpResponseCode);
        assertTrue(metric.timeToResponseCompletedUs >= 0);
    }

    @Test
    public void anInstrumentedConnectionRecordsTheStreamedBody() throws Exception {
        NetworkMetricsRecorder metrics = new NetworkMetricsRecorder();
        InstrumentedHttpConnection connection = new InstrumentedHttpConnection(
                (HttpURLConnection) new URL(base + "/label").openConnection(), new MicrosecondTimer(), metrics);
        assertEquals(200, connection.getResponseCode());
        // Once the stream has been read to its end and closed, one report with a 5-byte payload is
        // expected.
        try (InputStream in = connection.getInputStream()) {
            assertEquals("label", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        NetworkRequestMetric metric = reported();
        assertEquals(base + "/label", metric.url);
        assertEquals("GET", metric.httpMethod);
        assertEquals(200, metric.httpResponseCode);
        assertEquals(5, metric.responsePayloadBytes);
        assertTrue(metric.timeToResponseInitiatedUs >= 0);
    }
}
