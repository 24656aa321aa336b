/*
 * Draws ChartGridDrawLambda's output into a 90 by 90 bitmap through a bare CanvasDrawScope, then
 * samples single pixels to check the red fill and the blue grid lines. At density 1 one drawing
 * unit is one pixel, so the thirds of the 90-pixel rect fall on rows and columns 30 and 60.
 */
package app.chart.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The chart's backdrop: the background filled, then the thirds grid over the rect. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class ChartGridDrawLambdaTest {
    @Test
    fun fillsTheBackgroundAndDrawsTheThirdsGrid() {
        val bitmap = ImageBitmap(90, 90)
        val draw = ChartGridDrawLambda(
            Color.Red.value.toLong(), Rect(0f, 0f, 90f, 90f), true, null, 2f, Color.Blue.value.toLong(), {}
        )
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(90f, 90f)) { draw(this) }
        val pixels = bitmap.toPixelMap()
        // Pixel (10, 10) lies on none of the grid lines, so it shows only the fill.
        assertEquals(Color.Red, pixels[10, 10])
        // Lines at a third and two thirds of the rect's height and width.
        assertEquals(Color.Blue, pixels[10, 30])
        // Column 60 is two thirds of 90, so this is on a vertical line; row 10 keeps the check
        // clear of the horizontal ones.
        assertEquals(Color.Blue, pixels[60, 10])
    }
}
