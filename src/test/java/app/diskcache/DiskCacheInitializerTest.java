/*
 * Checks the disk cache's size rule against volumes faked through Robolectric's StatFs shadow. It
 * also checks that bytes served by a local HTTP server, written through a cache editor and
 * committed, read back from the snapshot and count toward the cache size. Each size case resets
 * the shadow before registering its own volume.
 */
package app.diskcache;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import coil3.disk.DiskCache;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okio.BufferedSink;
import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/** The app's disk cache: its size rule, and a file downloaded from 127.0.0.1 landing in it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class DiskCacheInitializerTest {
    /**
     * The volume stats in maxSizeFor are registered for this path, under the JVM's temp directory.
     */
    private static final File DIRECTORY = new File(System.getProperty("java.io.tmpdir"), "coil3_disk_cache");

    /** The cache made for a volume of blockCount blocks of 4 KiB. */
    private static long maxSizeFor(long blockCount) {
        // Clears stats registered by an earlier call, so each case sees only its own volume.
        ShadowStatFs.reset();
        // Total, free and available blocks are all set to the same count. The int casts hold for
        // the counts used here, up to 16,777,216.
        ShadowStatFs.registerStats(DIRECTORY, (int) blockCount, (int) blockCount, (int) blockCount);
        return DiskCacheInitializer.INSTANCE.invoke().getMaxSize();
    }

    @Test
    public void sizeIsTwoPercentOfTheVolumeBetweenTenAnd250Mb() {
        // 25,600 × 4,096 bytes is 100 MiB, and 2% of that is 2,097,152 bytes, below the floor of
        // 10,485,760.
        assertEquals(10485760L, maxSizeFor(25_600));            // 100 MiB volume: 2 MiB, raised to 10 MB
        // 262,144 × 4,096 is 1,073,741,824 bytes, and 2% of that is 21,474,836.48, truncated to
        // 21,474,836.
        assertEquals(21474836L, maxSizeFor(262_144));           // 1 GiB volume: 2%
        assertEquals(262144000L, maxSizeFor(16_777_216));       // 64 GiB volume: lowered to 250 MB
    }

    @Test
    public void aDownloadedFileLandsInTheCache() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when building the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/label.png", exchange -> {
            byte[] body = "label bytes".getBytes(StandardCharsets.UTF_8);
            // The length sent is the body's 11 bytes, which the client later reads as the content
            // length.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            DiskCache cache = DiskCacheInitializer.INSTANCE.invoke();
            // Empties the cache so the size check at the end counts only this entry.
            cache.clear();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/label.png";
            // The URL itself is the cache key.
            DiskCache.Editor editor = cache.openEditor(url);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream();
                    BufferedSink sink = Okio.buffer(cache.getFileSystem().sink(editor.getData(), false))) {
                // Copies exactly the content length, 11 bytes, from the response into the editor's
                // data file.
                sink.write(Okio.source(in), connection.getContentLengthLong());
            }
            // Commits the entry and opens it for reading; the snapshot is closed once its data has
            // been checked.
            DiskCache.Snapshot snapshot = editor.commitAndOpenSnapshot();
            assertEquals("label bytes",
                    new String(Files.readAllBytes(snapshot.getData().toFile().toPath()), StandardCharsets.UTF_8));
            snapshot.close();
            // 11 is the byte length of "label bytes" in UTF-8.
            assertEquals(11L, cache.getSize());
        } finally {
            server.stop(0);
        }
    }
}
