package app.imageload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads urls for ImageLoader: the request runs on the shared background pool and the callback
 * gets a DownloadResult on the main thread (with null data when the request failed).
 */
public final class SessionRepository {
    private static final int TIMEOUT_MS = 15000;

    public final void download(String url, ResultCallback callback) {
        BackgroundTask.execute(() -> {
            DownloadResult result = new DownloadResult(fetch(url));
            AndroidUtils.postToMain(() -> callback.accept(result));
        });
    }

    /** The body of a successful GET, or null. */
    static byte[] fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
