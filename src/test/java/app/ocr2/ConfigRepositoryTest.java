/*
 * Exercises ConfigRepository's render, where the second argument picks the rendering (0, 10 and 20
 * here), the third is the threshold and the last flag trims white margins. It also tests
 * processBitmap and downloadBitmap. Inputs are flat ARGB pictures made by filled. Output is judged
 * by blackDots, which counts only pixels that are exactly opaque black, so any grey output counts
 * as not black.
 */
package app.ocr2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The print modes' black-and-white rendering and the preparation of a picked picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class ConfigRepositoryTest {

    static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Only 0xFF000000 counts; grey, transparent or any other value does not.
     */
    static int blackDots(Bitmap bitmap) {
        int black = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == 0xFF000000) black++;
            }
        }
        return black;
    }

    @Test
    public void thresholdModeIsBlackOnlyBelowTheThreshold() {
        ConfigRepository repository = new ConfigRepository();
        Bitmap grey = filled(4, 4, 0xFF808080);
        // Grey 0x80 is 128: against threshold 128 it is not below and stays white, while against
        // 129 it is below and all 4 x 4 = 16 dots turn black.
        assertEquals(0, blackDots(repository.render(grey, 0, 128, false)));
        assertEquals(16, blackDots(repository.render(grey, 0, 129, false)));
    }

    @Test
    public void ditheringAndHalftoneTurnMidGreyIntoHalfTheDots() {
        ConfigRepository repository = new ConfigRepository();
        Bitmap grey = filled(16, 16, 0xFF808080);
        // Half of 16 x 16 = 256 dots is 128; dithering may land anywhere from 112 to 144, while
        // halftone must give exactly 128.
        int dithered = blackDots(repository.render(grey, 10, 128, false));
        int halftone = blackDots(repository.render(grey, 20, 128, false));
        assertTrue("dithered: " + dithered, dithered >= 112 && dithered <= 144);
        assertEquals(128, halftone);
    }

    @Test
    public void trimKeepsOnlyThePartBetweenTheWhiteMargins() {
        // Black dots at (2,3) and (4,5) span columns 2 to 4 and rows 3 to 5, so the trimmed
        // picture is 3 x 3 with them at its corners (0,0) and (2,2).
        Bitmap picture = filled(8, 8, 0xFFFFFFFF);
        picture.setPixel(2, 3, 0xFF000000);
        picture.setPixel(4, 5, 0xFF000000);
        Bitmap trimmed = new ConfigRepository().render(picture, 0, 128, true);
        assertEquals(3, trimmed.getWidth());
        assertEquals(3, trimmed.getHeight());
        assertEquals(0xFF000000, trimmed.getPixel(0, 0));
        assertEquals(0xFF000000, trimmed.getPixel(2, 2));
    }

    @Test
    public void aWidePictureIsLaidOnWhiteAndScaledToThePrintWidth() {
        // A fully transparent 768 x 4 picture is scaled by 384/768 = 1/2 to 384 x 2, and its
        // corner reads opaque white, so transparency is laid on white.
        Bitmap prepared = ConfigRepository.processBitmap(new ConfigRepository(), filled(768, 4, 0x00000000));
        assertEquals(384, prepared.getWidth());
        assertEquals(2, prepared.getHeight());
        assertEquals(0xFFFFFFFF, prepared.getPixel(0, 0));
    }

    @Test
    public void aPictureIsFetchedFromItsWebAddressAndAMissingOneGivesNone() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        filled(3, 2, 0xFF000000).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/faces/happy.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png.toByteArray());
            }
        });
        server.start();
        try {
            String origin = "http://127.0.0.1:" + server.getAddress().getPort();
            Bitmap face = new ConfigRepository().downloadBitmap(origin + "/faces/happy.png");
            assertEquals(3, face.getWidth());
            assertEquals(0xFF000000, face.getPixel(1, 1));
            // Only /faces/happy.png has a context, so this path gets the server's 404 and
            // downloadBitmap returns null.
            assertNull(new ConfigRepository().downloadBitmap(origin + "/faces/missing.png"));
        } finally {
            // Stops the server even when an assertion fails.
            server.stop(0);
        }
    }
}
