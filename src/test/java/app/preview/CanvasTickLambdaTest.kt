/*
 * Draws CanvasTickLambda into a 40 by 40 image at density 1 and samples pixels along the middle
 * row going out from the centre (20, 20). draw builds the lambda from two fixed colours, a 2dp
 * width, two state colours and a progress value, then returns a lookup of ARGB pixels by x and y.
 * Progress 0 and 1 are compared to show which ring appears only when selected.
 */
package app.preview

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The radio button's drawing: filled dot with its ring, and the outer ring only while selected. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class CanvasTickLambdaTest {
    private fun draw(progress: Float): (Int, Int) -> Int {
        val image = ImageBitmap(40, 40)
        val lambda = CanvasTickLambda(Color.Blue, Color.Red, mutableStateOf(2.dp), mutableStateOf(Color.Green),
            mutableStateOf(Color.Yellow), mutableStateOf(progress))
        // CanvasDrawScope draws straight onto the image's canvas with no composition, so the
        // lambda runs once as a plain DrawScope extension.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(image), Size(40f, 40f)) { lambda(this) }
        val pixels = image.toPixelMap()
        return { x, y -> pixels[x, y].toArgb() }
    }

    @Test
    fun outerRingOnlyWhileSelected() {
        val off = draw(0f)
        assertEquals(Color.Yellow.toArgb(), off(20, 20))
        assertEquals(Color.Green.toArgb(), off(28, 20))
        // 0 is fully transparent: nothing is drawn 12 pixels from the centre at progress 0.
        assertEquals(0, off(32, 20))
        val on = draw(1f)
        // At progress 1 that spot is red and x 28 turns from green to blue.
        assertEquals(Color.Red.toArgb(), on(32, 20))
        assertEquals(Color.Blue.toArgb(), on(28, 20))
    }
}
