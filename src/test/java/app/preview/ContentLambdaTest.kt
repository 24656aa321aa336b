package app.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.design.ButtonUi
import app.theme2.Emphasis
import app.theme2.EmphasisKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The preview wrappers through the design system: kind 25 shows its content with Subtle emphasis,
 * so a red fill emphasised by EmphasisKt comes out at alpha 0.66; with no wrapper the default
 * emphasis (Normal) leaves it unchanged.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class ContentLambdaTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    /** A window-filling box in red, emphasised by the emphasis provided around it. */
    private val emphasisedRed: @Composable () -> Unit = {
        val emphasis = EmphasisKt.localEmphasis.current as Emphasis
        val color = EmphasisKt.emphasizeColor(Color.Red.value.toLong(), emphasis, currentComposer)
        Box(Modifier.fillMaxSize().background(Color(color.toULong())))
    }

    /** The window drawn with content wrapped by ContentLambda of kind. */
    private fun drawn(content: @Composable () -> Unit, kind: Int): Bitmap {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ContentLambda(content, kind)() }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.WHITE)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    private fun centreColour(kind: Int): Int = drawn(emphasisedRed, kind).let { it.getPixel(it.width / 2, it.height / 2) }

    /** Kind 16 sets the design system's Text in the title style aligned to the end. */
    @Test
    fun endAlignedTitleWrapperPutsTextAtTheEnd() {
        val text: @Composable () -> Unit = {
            ButtonUi.Text(
                "MMM", Modifier.fillMaxWidth(), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                null, null, androidx.compose.runtime.currentComposer, 0, 0, 0x1FFFD
            )
        }
        val bitmap = drawn(text, 16)
        var left = 0
        var right = 0
        for (y in 0 until bitmap.height / 4) for (x in 0 until bitmap.width) {
            if (android.graphics.Color.red(bitmap.getPixel(x, y)) < 100) if (x < bitmap.width / 2) left++ else right++
        }
        assertEquals(0, left)
        assertTrue(right > 0)
    }

    @Test
    fun subtleWrapperFadesAndNoWrapperKeepsTheColour() {
        val subtle = centreColour(25)
        // The window's near-white background under red at 0.66 leaves about 0.34 of its green
        // and blue.
        assertEquals(255.0, android.graphics.Color.red(subtle).toDouble(), 5.0)
        assertEquals(86.0, android.graphics.Color.green(subtle).toDouble(), 5.0)
        assertEquals(86.0, android.graphics.Color.blue(subtle).toDouble(), 5.0)

        assertEquals(android.graphics.Color.RED, centreColour(0))
    }
}
