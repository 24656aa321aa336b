/*
 * Constructs TessdataManager on the application and asks it to download English, then polls until
 * its ready or failure callback fires, idling the main looper between polls. The local server
 * answers every path with DATA and records the last path requested. The asserted path shows which
 * remote layout the manager requests, and the file check shows where the data lands.
 */
package app.ocr2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import app.locale.iso.Language;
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

/** The OCR engine (the data module's OcrRepository): its language data comes from a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TessdataManagerTest {
    @org.junit.After
    public void runScheduledFrame() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // run the Compose work left on the main looper
    }

    private static final byte[] DATA = "small traineddata".getBytes(StandardCharsets.US_ASCII);

    private HttpServer server;
    private final AtomicReference<String> requested = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested.set(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, DATA.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(DATA);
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

    @Test
    public void aMissingLanguageIsDownloadedIntoTessdataThenTheEngineStartsWithIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TessdataManager engine = new TessdataManager(app);
        AtomicBoolean ready = new AtomicBoolean();
        AtomicBoolean failed = new AtomicBoolean();

        engine.downloadLanguage(new Language(7, "eng", "English", ""),
                () -> { ready.set(true); return Unit.INSTANCE; },
                () -> { failed.set(true); return Unit.INSTANCE; });
        // Stops at ready or failure, whichever comes first, or after about 5 seconds.
        for (int i = 0; i < 500 && !ready.get() && !failed.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Checked separately from failure, so a timeout with neither callback also fails the test.
        if (!ready.get()) {
            fail("the engine did not start with the downloaded language");
        }
        assertFalse(failed.get());
        // The manager asks for the tessdata_fast path, unlike the tessdata path that
        // TessdataDownloader builds when it is given no address.
        assertEquals("/tesseract-ocr/tessdata_fast/raw/main/eng.traineddata", requested.get());
        // The data must land as tessdata/eng.traineddata under the app's external Downloads
        // folder.
        File file = new File(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "tessdata"), "eng.traineddata");
        assertArrayEquals(DATA, Files.readAllBytes(file.toPath()));
    }
}
