/*
 * Puts one item in a three-column LazyVerticalGrid and takes its span from
 * PreviewValueMapper.ItemFactory applied to the grid's span scope. The item fills its width with a
 * 40 dp red box. After drawing the window, a pixel in the third column must be red, which is only
 * possible if the item covers more than its own first cell.
 */
package app.design

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The preview grid's span lambda: an item it spans takes the whole line of a three-column grid. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class PreviewValueMapperTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    @Test
    fun itemFactorySpansTheWholeLine() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyVerticalGrid(GridCells.Fixed(3)) {
                // ItemFactory gets the span scope as its argument; its result is cast to
                // GridItemSpan, so any other type fails the test with a ClassCastException.
                item(span = { PreviewValueMapper.ItemFactory(this) as GridItemSpan }) {
                    Box(Modifier.fillMaxWidth().height(40.dp).background(Color.Red))
                }
            }
        }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Five sixths of the width is in the last column: on a 480 px bitmap x is 400, inside 320
        // to 479, while a one-cell item covers only 0 to 159.
        assertEquals(android.graphics.Color.RED, bitmap.getPixel(bitmap.width * 5 / 6, 20))
    }
}
