/*
 * Composes the colour picker button content with an opaque red colour in a Row, under native
 * graphics. It draws the window into a bitmap and samples one pixel, offset from the content
 * view's corner, where the colour tile lies. It also checks the name of the picker icon.
 */
package app.design

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import app.icons.DesignIcons
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The colour picker button's content: the pen icon, then a 24 dp tile of the picked colour. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class LinkButtonIconContentTest {
    @Test
    fun drawsPenThenTileOfTheColour() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // A Compose Color in sRGB keeps its ARGB int in the upper 32 bits of its Long value, so
        // shifting 0xFFFF0000 left by 32 gives opaque red.
        val red = 0xFFFF0000L shl 32
        activity.setContent { Row { LinkButtonIconContent(red).invoke(this, currentComposer, 0) } }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val density = activity.resources.displayMetrics.density
        // The content view's place in the window. The sample then lies 36 dp across (the 24 dp
        // icon plus half of the 24 dp tile) and 12 dp down, which is the tile's centre.
        val origin = IntArray(2).also { activity.findViewById<android.view.View>(android.R.id.content)!!.getLocationInWindow(it) }
        // The tile follows the 24 dp icon.
        assertEquals(android.graphics.Color.RED, bitmap.getPixel(origin[0] + (36 * density).toInt(), origin[1] + (12 * density).toInt()))
        // The icon has to be loaded by now, so the !! also checks that it exists.
        assertEquals("ColorPicker", DesignIcons.colorPickerIcon!!.name)
        // Destroys the activity so its composition is disposed before the test ends.
        controller.destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
    }
}
