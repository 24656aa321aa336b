/*
 * Runs Apache HttpClient GETs against a local HttpServer, handing each response to an
 * InstrumentedResponseHandler that wraps a delegate ResponseHandler. The get helper builds a
 * client with only plain http registered, stores what the handler returns in bodyOut and returns
 * the single metric found in NetworkMetricsUtil.reported. The tests cover a sized JSON body, a
 * chunked 404 with no Content-Length or Content-Type, and a delegate that throws.
 */
package perf.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import metrics.NetworkMetricsRecorder;

import network.NetworkMetricsUtil;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import perfmodel.NetworkRequestMetric;

import timing.MicrosecondTimer;

/** An Apache HttpClient request to a server on 127.0.0.1, handled through the instrumented handler. */
public class InstrumentedResponseHandlerTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/label", exchange -> {
            // 11 bytes of UTF-8, the payload size the first test expects.
            byte[] body = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/missing", exchange -> {
            // chunked: no Content-Length, no Content-Type
            exchange.sendResponseHeaders(404, 0);
            exchange.getResponseBody().write("gone".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // reported is a static list, cleared so only this test's report is counted.
        NetworkMetricsUtil.reported.clear();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private NetworkRequestMetric get(String path, Object[] bodyOut) throws Exception {
        // The default delegate reads the entity into a String, which ends up in bodyOut[0].
        return get(path, bodyOut, response -> EntityUtils.toString(response.getEntity()));
    }

    private NetworkRequestMetric get(String path, Object[] bodyOut, ResponseHandler delegate) throws Exception {
        NetworkMetricsRecorder metrics = new NetworkMetricsRecorder();
        // Plain http only: the platform jar's older SSL classes stand before HttpClient's own.
        BasicHttpClientConnectionManager connections = new BasicHttpClientConnectionManager(
                RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", PlainConnectionSocketFactory.getSocketFactory()).build());
        // try-with-resources closes the client; execute passes back whatever the instrumented
        // handler returns.
        try (CloseableHttpClient client = HttpClients.custom().setConnectionManager(connections).build()) {
            bodyOut[0] = client.execute(new HttpGet(base + path),
                    new InstrumentedResponseHandler(delegate, new MicrosecondTimer(), metrics));
        }
        // Fails unless exactly one metric was reported for the request.
        assertEquals(1, NetworkMetricsUtil.reported.size());
        return (NetworkRequestMetric) NetworkMetricsUtil.reported.get(0).builder.b;
    }

    @Test
    public void recordsTheResponseMetricAndPassesTheResponseOn() throws Exception {
        Object[] body = new Object[1];
        NetworkRequestMetric metric = get("/label", body);
        assertEquals("{\"ok\":true}", body[0]);
        assertEquals(200, metric.httpResponseCode);
        assertEquals(11, metric.responsePayloadBytes);
        assertEquals("application/json", metric.responseContentType);
    }

    @Test
    public void missingLengthAndTypeStayUnset() throws Exception {
        Object[] body = new Object[1];
        NetworkRequestMetric metric = get("/missing", body);
        assertEquals("gone", body[0]);
        assertEquals(404, metric.httpResponseCode);
        // Without Content-Length the payload size stays -1, and without Content-Type the type
        // stays null.
        assertEquals(-1, metric.responsePayloadBytes);
        assertNull(metric.responseContentType);
    }

    @Test
    public void theMetricIsReportedEvenWhenTheDelegateFails() throws Exception {
        // The delegate's IOException must come out of client.execute; fail() catches the case
        // where it is swallowed.
        try {
            get("/label", new Object[1], response -> {
                throw new IOException("delegate failed");
            });
            fail();
        } catch (IOException e) {
            assertEquals("delegate failed", e.getMessage());
        }
        // get threw before its own count check, so the metric is read here directly; it still
        // holds the 200 received before the delegate failed.
        NetworkRequestMetric metric = (NetworkRequestMetric) NetworkMetricsUtil.reported.get(0).builder.b;
        assertEquals(200, metric.httpResponseCode);
    }
}
