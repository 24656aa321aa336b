/*
 * Checks ButtonDefaults.contentPadding by painting: a red box padded by it fills the window, the
 * decor view is drawn into a bitmap, and pixels are sampled on each side of the expected 16dp left
 * and 12dp top edges. Native graphics mode is needed for real pixels, and positions are dp times
 * the display density.
 */
package app.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The buttons' content padding, 16dp across and 12dp down, laid out around a red fill. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class ButtonDefaultsTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    @Test
    fun contentPaddingIs16By12() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Box(Modifier.padding(ButtonDefaults.contentPadding).fillMaxSize().background(Color.Red)) }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Density turns dp into pixels; at density 2, 16dp is 32 pixels.
        val d = activity.resources.displayMetrics.density
        // The middle row and, below, the middle column keep each sample clear of the other axis's
        // padding.
        val mid = bitmap.height / 2
        // 15dp and 17dp straddle the 16dp left inset: the first sample lies in the padding, the
        // second on the red.
        assertNotEquals(android.graphics.Color.RED, bitmap.getPixel((15 * d).toInt(), mid))
        assertEquals(android.graphics.Color.RED, bitmap.getPixel((17 * d).toInt(), mid))
        // Likewise 11dp and 13dp straddle the 12dp top inset.
        assertNotEquals(android.graphics.Color.RED, bitmap.getPixel(bitmap.width / 2, (11 * d).toInt()))
        assertEquals(android.graphics.Color.RED, bitmap.getPixel(bitmap.width / 2, (13 * d).toInt()))
    }
}
