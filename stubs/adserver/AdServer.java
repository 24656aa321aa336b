// Stand-in for AppBrain's ad server (an ad service, not rebuilt): an HTTP server on 127.0.0.1 that
// takes the ad code's requests (app.net.ResponseCacheBase posts a message to a path) and has no ad
// to show. "up" takes a ping, "ai" an offerwall impression, and both answer with the remote
// settings it holds (settings); "ba" asks for banner data and gets no ad. Each request's
// message is kept in received. start() points the ad code at it through the setting
// ResponseCacheBase.SERVER_SETTING.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.net.ResponseCacheBase;
import app.proto.EntryMessage;
import app.proto.PingMessage;
import app.proto.PingUpdate;
import app.proto.SettingsUpdate;
import app.protobuf.ProtoParseException;
import app.protobuf.ProtoParser;
import app.protocol.ClientInfo;
import app.protocol.ClientResult;
import model.Impression;
import proto.ConfigResponse;

public final class AdServer {
    /** A request the server took: its path and message. */
    public static final class Request {
        public final String path;
        public final ProtoParser message;

        Request(String path, ProtoParser message) {
            this.path = path;
            this.message = message;
        }
    }

    /** The remote settings each ping and impression answer carries, key to value. */
    public final Map<String, String> settings = new ConcurrentHashMap<>();
    public final List<Request> received = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public AdServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty(ResponseCacheBase.SERVER_SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        return this;
    }

    /** Stops answering; the setting keeps pointing here, so requests fail as they do offline. */
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        ProtoParser answer;
        try {
            switch (path) {
                case "up": {
                    received.add(new Request(path, ProtoParser.read(PingMessage.DEFAULT_INSTANCE, body)));
                    PingUpdate update = new PingUpdate();
                    update.updateMessage = settingsUpdate();
                    answer = update;
                    break;
                }
                case "ai": {
                    received.add(new Request(path, ProtoParser.read(Impression.DEFAULT_INSTANCE, body)));
                    ConfigResponse response = new ConfigResponse();
                    response.bitField |= 1;
                    response.payload = settingsUpdate();
                    answer = response;
                    break;
                }
                case "ba":
                    received.add(new Request(path, ProtoParser.read(ClientInfo.DEFAULT_INSTANCE, body)));
                    answer = new ClientResult();
                    break;
                default:
                    answer = null;
            }
        } catch (ProtoParseException e) {
            answer = null;
        }
        byte[] bytes = answer == null ? new byte[0] : answer.toByteArray();
        exchange.sendResponseHeaders(answer == null ? 400 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private SettingsUpdate settingsUpdate() {
        SettingsUpdate update = new SettingsUpdate();
        settings.forEach((key, value) -> {
            EntryMessage entry = new EntryMessage();
            entry.key = key;
            entry.value = value;
            update.configs.add(entry);
        });
        return update;
    }
}
