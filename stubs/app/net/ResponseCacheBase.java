// Stand-in for AppBrain's ad server client (ad service, not rebuilt): a request message goes by POST
// to the path under the ad server's address, the setting appbrain.server (a system property; the
// tests point it at the stand-in in stubs/adserver). With no server set, or any failure, there is no
// answer.
package app.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.cache.CacheEntry;
import app.protobuf.ProtoParser;

public abstract class ResponseCacheBase {
    public static final String SERVER_SETTING = "appbrain.server";
    public final Object endpoint;

    protected ResponseCacheBase(Object endpoint) {
        this.endpoint = endpoint;
    }

    public abstract CacheEntry lookup(ProtoParser message, String path);

    /** The answer's bytes to message sent to path. */
    public byte[] get(ProtoParser message, String path) throws IOException {
        return post(lookup(message, path));
    }

    public static byte[] post(load.Loader request) throws IOException {
        String server = System.getProperty(SERVER_SETTING);
        if (server == null) {
            throw new IOException("no ad server");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/" + request.path).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.message.toByteArray());
            }
            if (connection.getResponseCode() != 200) {
                throw new IOException("ad server answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }
}
