// Replacement for the downloader library's DownloadManager (com.ixuea.android.downloader, not
// served from the registry), under the name the app uses. It fetches each request's address with
// HttpURLConnection on a background thread into the request's path, and tells the request's
// listener on the main thread. The setting "downloader.origin" (a system property such as
// http://127.0.0.1:8080), when set, takes the place of the scheme, host and port of every address.
package T7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixuea.android.downloader.callback.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 {
    /** The requests not yet finished. */
    public final List<Y7.a_2> d = new CopyOnWriteArrayList<>();
    private final Context context;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public a_2(Context context) {
        this.context = context;
    }

    /** Starts the request's download (download in the library). */
    public void j(final Y7.a_2 info) {
        if (!d.contains(info)) {
            d.add(info);
        }
        executor.execute(() -> fetch(info));
    }

    /** The request with this id, or null (getDownloadById in the library). */
    public Y7.a_2 i(String id) {
        for (Y7.a_2 info : d) {
            if (id.equals(info.b)) {
                return info;
            }
        }
        return null;
    }

    /** Stops the request and forgets it (remove in the library). */
    public void k(Y7.a_2 info) {
        info.f = true;
        d.remove(info);
    }

    private void fetch(final Y7.a_2 info) {
        File file = new File(info.e);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address(info.d)).openConnection();
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new Z7.a_2("HTTP " + code + " for " + info.d);
            }
            final long size = connection.getContentLengthLong();
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new Z7.a_2("Can't create directory " + parent);
            }
            long received = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (info.f) {
                        throw new Z7.a_2("removed");
                    }
                    out.write(buffer, 0, n);
                    received += n;
                    final long progress = received;
                    tell(info, l -> l.onDownloading(progress, size));
                }
            }
            d.remove(info);
            tell(info, DownloadListener::onDownloadSuccess);
        } catch (Exception e) {
            file.delete();
            d.remove(info);
            final Z7.a_2 error = e instanceof Z7.a_2 ? (Z7.a_2) e : new Z7.a_2(e.getMessage(), e);
            if (!info.f) {
                tell(info, l -> l.onDownloadFailed(error));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void tell(Y7.a_2 info, java.util.function.Consumer<DownloadListener> call) {
        final DownloadListener listener = info.a;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> call.accept(listener));
        }
    }

    /** The address, with its origin replaced by the "downloader.origin" setting when that is set. */
    private static String address(String url) throws Exception {
        String origin = System.getProperty("downloader.origin");
        if (origin == null || origin.isEmpty()) {
            return url;
        }
        URL u = new URL(url);
        String file = u.getFile();
        return origin.replaceAll("/+$", "") + file;
    }
}
