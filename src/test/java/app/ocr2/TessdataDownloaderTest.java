/*
 * Points the downloader at a local HttpServer through the downloader.origin system property. The
 * server returns DATA only for paths ending in /eng.traineddata, returns 404 with no body
 * otherwise, and records the last path it was asked for. Each test calls
 * TessdataDownloader.enqueueDownload with a target file, an optional address and completion and
 * error callbacks. Because those callbacks arrive asynchronously, the test then polls atomic flags
 * while idling the main looper. The property is set in @Before and cleared in @After.
 */
package app.ocr2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import com.ixuea.android.downloader.DownloadService;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The OCR language data comes from a small server on 127.0.0.1 that the downloader is pointed at. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TessdataDownloaderTest {
    /**
     * A small known body, compared byte for byte with the downloaded file.
     */
    private static final byte[] DATA = "small traineddata".getBytes(StandardCharsets.US_ASCII);

    private HttpServer server;
    /**
     * Written on the server's thread and read on the test thread, hence atomic.
     */
    private final AtomicReference<String> requested = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requested.set(path);
            boolean known = path.endsWith("/eng.traineddata");
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(known ? 200 : 404, known ? DATA.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (known) {
                    out.write(DATA);
                }
            }
        });
        server.start();
        System.setProperty("downloader.origin", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty("downloader.origin");
        server.stop(0);
    }

    /** The tessdata folder as TessdataManager lays it out. */
    private static File tessdata(Context context) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir can return null, in which case the app's files folder is the base.
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "tessdata");
        // Creates the folder so the download has an existing place to write into.
        dir.mkdirs();
        return dir;
    }

    private static void await(AtomicBoolean done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 seconds, idling the main looper each round so
        // callbacks posted there run.
        for (int i = 0; i < 500 && !done.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!done.get()) {
            fail("no answer from the download");
        }
    }

    @Test
    public void languageDataLandsInTessdata() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(tessdata(context), "eng.traineddata");
        AtomicBoolean complete = new AtomicBoolean();
        AtomicBoolean failed = new AtomicBoolean();

        // With a null address the request path is built from the file name, as the path asserted
        // below shows.
        TessdataDownloader.enqueueDownload(DownloadService.a(context), file, null,
                () -> { complete.set(true); return Unit.INSTANCE; },
                () -> { failed.set(true); return Unit.INSTANCE; });
        await(complete);

        assertFalse(failed.get());
        assertEquals("/tesseract-ocr/tessdata/raw/main/eng.traineddata", requested.get());
        assertArrayEquals(DATA, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aFailedDownloadRunsOnErrorAndLeavesNoFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(tessdata(context), "xx.traineddata");
        AtomicBoolean complete = new AtomicBoolean();
        AtomicBoolean failed = new AtomicBoolean();

        // Whatever this address resolves to, the download must fail: the error callback runs,
        // completion does not, and no file is left behind.
        TessdataDownloader.enqueueDownload(DownloadService.a(context), file,
                "https://github.com/tesseract-ocr/tessdata_fast/raw/main/xx.traineddata",
                () -> { complete.set(true); return Unit.INSTANCE; },
                () -> { failed.set(true); return Unit.INSTANCE; });
        await(failed);

        assertFalse(complete.get());
        assertFalse(file.exists());
    }

    @Test
    public void anEmptyAddressIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            // The empty address is refused synchronously, so no waiting is needed before the
            // catch.
            TessdataDownloader.enqueueDownload(DownloadService.a(context), new File(tessdata(context), "eng.traineddata"), "",
                    () -> Unit.INSTANCE, () -> Unit.INSTANCE);
            fail("an empty address was taken");
        } catch (Z7.a_2 e) {
            assertTrue(e.getMessage().contains("uri"));
        }
    }
}
