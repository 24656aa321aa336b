/*
 * Draws a red full-window Box wearing the pressable modifier under Robolectric's native graphics
 * mode, feeds real touch events to the decor view, and samples one pixel of a bitmap rendering
 * after each step. Red at that pixel means the box still reaches the window's corner; any other
 * colour means it is drawn smaller. Each touch is followed by a second of idle looper time, so
 * whatever the press changes has been laid out and drawn before sampling.
 */
package app.ui.pressable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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

/**
 * A pressable red box filling the window: held down it shrinks to 95 % (its corner no longer red),
 * released it grows back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class PressableModifierTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    @Test
    fun pressShrinksAndReleaseRestores() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // with(PressableModifier) brings the pressable() extension into scope; background
            // follows it in the chain, so the red fill is drawn under whatever pressable changes.
            Box(with(PressableModifier) { Modifier.fillMaxSize().pressable() }.background(Color.Red))
        }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView

        // Dispatches one touch at the decor view's centre so it lands on the box; the event comes
        // from MotionEvent's pool and is recycled once dispatched.
        fun touch(action: Int) {
            val now = SystemClock.uptimeMillis()
            // Down time and event time are both now, and meta state is 0.
            val event = MotionEvent.obtain(now, now, action, root.width / 2f, root.height / 2f, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        }

        // Renders the whole decor view into a fresh ARGB_8888 bitmap and reads the pixel two in
        // from the top-left; e.g. a 320-pixel-wide window scaled to 95 % leaves 8 pixels uncovered
        // on each side, so (2, 2) falls outside the box.
        fun corner(): Int {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            return bitmap.getPixel(2, 2)
        }

        val red = android.graphics.Color.RED
        // Before any touch, the box covers the sampled corner.
        assertEquals(red, corner())
        touch(MotionEvent.ACTION_DOWN)
        assertNotEquals(red, corner())
        touch(MotionEvent.ACTION_UP)
        assertEquals(red, corner())
    }
}
