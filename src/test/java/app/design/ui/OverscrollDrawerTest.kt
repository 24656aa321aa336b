/*
 * Builds an OverscrollDrawer with a red brush and fixed geometry and uses it as the draw lambda of
 * a box that fills the window. drawn renders the window onto white for a given enabled flag. The
 * test compares the centre pixel and a pixel near the top edge between the two renderings.
 */
package app.design.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The border drawer over a window-filling box: filled when enabled; else, with corners smaller
 * than the threshold, only a band [offset] wide along the edges.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class OverscrollDrawerTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    private fun drawn(enabled: Boolean): Bitmap {
        // Only enabled differs between the two renderings, so any difference comes from that flag;
        // the corner radius of 2 is the small-corner case.
        val drawer = OverscrollDrawer(
            enabled, SolidColor(Color.Red), CornerRadius(2f, 2f), 10f, 20f, Offset(10f, 10f), Size(50f, 50f), Stroke(20f)
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The drawer is the DrawScope lambda of drawWithContent, so it runs each time the box is
        // drawn, over the whole window.
        activity.setContent { Box(Modifier.fillMaxSize().drawWithContent(drawer)) }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // White first, so pixels the drawer leaves alone read as white rather than transparent.
        bitmap.eraseColor(android.graphics.Color.WHITE)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    @Test
    fun enabledFillsAndSmallCornersPaintOnlyTheBand() {
        val filled = drawn(true)
        assertEquals(android.graphics.Color.RED, filled.getPixel(filled.width / 2, filled.height / 2))

        val band = drawn(false)
        // Disabled, the centre is far from every edge, so it lies outside the band.
        assertNotEquals(android.graphics.Color.RED, band.getPixel(band.width / 2, band.height / 2))
        // With an offset of 10, a band along the top edge covers y from 0 to 9, and y = 5 falls
        // inside it.
        assertEquals(android.graphics.Color.RED, band.getPixel(band.width / 2, 5))
    }
}
