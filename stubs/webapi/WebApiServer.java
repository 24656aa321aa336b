package webapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's web API (label templates and materials; the real service can't be had):
 * an HTTP server on 127.0.0.1 that answers the requests the app's Ktorfit client makes
 * (app.cyvonor.CyvoNorApiImpl) from the records its endpoints hold. Each endpoint is its own class
 * ({@link Endpoint}); {@link #register} adds one. {@link #start} points the client at the server
 * through the setting the client's base URL reads ({@link #BASE_URL_PROPERTY}).
 */
public final class WebApiServer {
    /** The setting the app's Ktorfit base URL is read from (app.di.KtorfitConfigurator). */
    public static final String BASE_URL_PROPERTY = "velnedex.api.baseUrl";
    /** The path the endpoints' paths follow, as in the app's base URL. */
    public static final String ROOT = "/api/apis/";

    /** One request path of the API: the JSON reply to a request's query parameters and headers. */
    public interface Endpoint {
        /** The path under {@link #ROOT}, such as "public/label_list". */
        String path();

        /** The reply's JSON body; query holds the decoded query parameters. */
        String reply(Map<String, String> query, Map<String, String> headers);
    }

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private HttpServer server;

    /** A server with the API's label and material endpoints. */
    public static WebApiServer withRecords() {
        WebApiServer api = new WebApiServer();
        api.register(new LabelListEndpoint());
        api.register(new MaterialListEndpoint());
        return api;
    }

    public WebApiServer register(Endpoint endpoint) {
        endpoints.put(endpoint.path(), endpoint);
        return this;
    }

    /** Starts on a free port of 127.0.0.1 and points the app's client at it. */
    public WebApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(ROOT, this::handle);
        server.start();
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        return this;
    }

    /** The base URL the client's paths are appended to (with its trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
    }

    /** Stops answering; the setting keeps pointing here, so requests fail as they do offline. */
    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith(ROOT + "media/")) {
            byte[] picture = MediaFiles.png();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, picture.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(picture);
            }
            return;
        }
        Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath().substring(ROOT.length()));
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
        byte[] body = (endpoint == null ? "{\"code\":404,\"message\":\"not found\"}"
                : endpoint.reply(query(exchange.getRequestURI().getRawQuery()), headers)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(endpoint == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** A JSON string literal. */
    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** The paging block of a reply: the page asked for out of total records, perPage a page. */
    static String meta(int page, int perPage, int total) {
        int lastPage = Math.max(1, (total + perPage - 1) / perPage);
        int from = (page - 1) * perPage + 1;
        int to = Math.min(total, page * perPage);
        return "{\"current_page\":" + page + ",\"from\":" + from + ",\"last_page\":" + lastPage
                + ",\"per_page\":" + perPage + ",\"to\":" + to + ",\"total\":" + total + "}";
    }

    /** Where the records' pictures are ({@link MediaFiles}), on the host the request came to. */
    static String media(Map<String, String> headers) {
        return "http://" + headers.get("host") + ROOT + "media/";
    }

    /** An int query parameter, or the fallback when it is absent. */
    static int number(Map<String, String> query, String name, int fallback) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }
}
