/*
 * Composes the divider item alone in a LazyRow, draws the activity's decor view into a bitmap, and
 * samples pixels. The samples sit at dp offsets from the content view's top-left, inside and just
 * outside the bar.
 */
package app.editor.icons

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The editor's icon row divider: a 1 dp by 24 dp dark grey bar as a lazy row's item. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class ItemContentTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    @Test
    fun dividerIsAThinDarkBar() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The item composable is called directly, with the lazy item scope, the current
            // composer and a changed mask of 0.
            LazyRow { item { ItemContent.DIVIDER_ITEM(this, currentComposer, 0) } }
        }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Starting from white gives pixels outside any drawing a known value.
        bitmap.eraseColor(android.graphics.Color.WHITE)
        root.draw(Canvas(bitmap))

        val density = activity.resources.displayMetrics.density
        // The content view's position in the window, where the bar's top-left is drawn.
        val content = IntArray(2).also { activity.findViewById<android.view.View>(android.R.id.content)!!.getLocationInWindow(it) }
        val bar = 0xFF393B3D.toInt()
        // The bottom-right corner, far from the bar, is taken as the background.
        val background = bitmap.getPixel(root.width - 1, root.height - 1)
        // 12 dp and 23 dp both fall inside the 24 dp height, in the bar's first pixel column.
        assertEquals(bar, bitmap.getPixel(content[0], content[1] + (12 * density).toInt()))
        assertEquals(bar, bitmap.getPixel(content[0], content[1] + (23 * density).toInt()))
        // Just over 2 dp to the right is past the 1 dp width.
        assertEquals(background, bitmap.getPixel(content[0] + (2 * density).toInt() + 1, content[1] + (12 * density).toInt()))
        // 25 dp down is below the 24 dp bar.
        assertEquals(background, bitmap.getPixel(content[0], content[1] + (25 * density).toInt()))
    }
}
