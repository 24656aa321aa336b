/*
 * Exercises ImageLoader's bookkeeping: pendingViews groups the views waiting on one url, viewUrls
 * records the url each view currently wants, and a finished download either hides the waiting
 * views or gives them the bitmap, then clears the url's entry. The failure test lets a real
 * request fail and polls until the url leaves pendingViews. The success test skips the network and
 * hands BitmapLoadCallback a DownloadResult directly. Both then display the url on a new view to
 * see the outcome reused with no new pending entry.
 */
package app.imageload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** ImageLoader: one download per url, a failure is remembered, late views of another url are left alone. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ImageLoaderTest {
    private static ImageView view() {
        return new ImageView(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aFailedDownloadHidesItsViewsAndIsNotTriedAgain() throws Exception {
        ImageLoader loader = new ImageLoader();
        ImageView first = view();
        // nothing listens on port 9 here: the request fails at once
        String url = "http://127.0.0.1:9/missing.png";
        loader.display(first, url, null);
        loader.display(view(), url, null);
        // Two views for the same url share one pending entry instead of starting two downloads.
        assertEquals(2, loader.pendingViews.get(url).size());

        long until = System.currentTimeMillis() + 5000;
        // Polls for up to five seconds, advancing the main looper in 10 ms steps so a result
        // posted to it is delivered.
        while (loader.pendingViews.containsKey(url) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals(View.GONE, first.getVisibility());

        ImageView later = view();
        loader.display(later, url, null);
        assertEquals(View.GONE, later.getVisibility());
        assertTrue(loader.pendingViews.isEmpty());
    }

    @Test
    public void aDownloadedBitmapGoesToTheViewsStillWaitingForIt() {
        ImageLoader loader = new ImageLoader();
        String url = "http://127.0.0.1:9/a.png";
        ImageView waiting = view();
        ImageView rebound = view();
        loader.display(waiting, url, null);
        loader.display(rebound, url, null);
        // Points the second view at another url, so the callback must leave it alone.
        loader.viewUrls.put(rebound, "http://127.0.0.1:9/other.png");

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A 4x4 PNG encoded in memory serves as the downloaded bytes.
        new BitmapLoadCallback(loader, url).accept(new DownloadResult(png.toByteArray()));

        assertNotNull(waiting.getDrawable());
        assertNull(rebound.getDrawable());
        assertTrue(loader.pendingViews.isEmpty());
        ImageView cached = view();
        loader.display(cached, url, null);
        assertNotNull(cached.getDrawable());
        assertNull(loader.pendingViews.get(url));
    }
}
