/*
 * Draws ButtonBundleLabel in a Row onto a white bitmap. It counts the pixels in the top eighth of
 * the window whose red channel is below 100, and any dark pixel there shows that the label drew
 * its text.
 */
package app.design

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The design previews' bundle label, drawn in a row: the text of its string resource. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class PreviewItemLambdaTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    /**
     * Builds a fresh activity, composes the content, drains the looper so layout and drawing take
     * place, and renders the window.
     */
    private fun drawn(content: @Composable () -> Unit): Bitmap {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // White first: a pixel left transparent reads with red 0 and would count as dark, while
        // white has red 255.
        bitmap.eraseColor(android.graphics.Color.WHITE)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    @Test
    fun bundleLabelDrawsItsText() {
        // Called with the Row's scope, the composer and changed flags of 0.
        val bitmap = drawn { Row { PreviewItemLambda.ButtonBundleLabel(this, currentComposer, 0) } }
        var dark = 0
        // Only the top eighth of the window, where the top-aligned row lies; on an 800 px bitmap
        // that is rows 0 to 99.
        for (y in 0 until bitmap.height / 8) for (x in 0 until bitmap.width) {
            if (android.graphics.Color.red(bitmap.getPixel(x, y)) < 100) dark++
        }
        assertTrue(dark > 0)
    }
}
