package app.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme2.Emphasis
import app.theme2.EmphasisKt
import org.junit.Assert.assertEquals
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
class ContentLambdaEmphasisTest {
    /** A window-filling box in red, emphasised by the emphasis provided around it. */
    private val emphasisedRed: @Composable () -> Unit = {
        val emphasis = EmphasisKt.localEmphasis.current as Emphasis
        val color = EmphasisKt.emphasizeColor(Color.Red.value.toLong(), emphasis, currentComposer)
        Box(Modifier.fillMaxSize().background(Color(color.toULong())))
    }

    /** The colour at the window's centre with content wrapped by ContentLambda of kind. */
    private fun centreColour(kind: Int): Int {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ContentLambda(emphasisedRed, kind)() }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.WHITE)
        root.draw(Canvas(bitmap))
        return bitmap.getPixel(root.width / 2, root.height / 2)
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
