/*
 * Installs MainDispatchCallbackContinuation as the awaitPointerEventScope block of a
 * window-filling box and sends the decor view a down then an up event at its centre. The first
 * lambda given counts presses, the second releases; after the down only the press count has moved,
 * after the up the release count is 1. The After method runs the frame the composition left
 * scheduled.
 */
package app.preview

import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The press tracker of the previews: its first block runs on the press, the second on the release. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainDispatchCallbackContinuationTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    @Test
    fun pressThenRelease() {
        var pressed = 0
        var released = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The constant key Unit keeps the pointer handler from being restarted between events.
            Box(Modifier.fillMaxSize().pointerInput(Unit) {
                awaitPointerEventScope(MainDispatchCallbackContinuation({ pressed++ }, { released++ }))
            })
        }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        // One shared down time makes the down and up a single gesture.
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, root.width / 2f, root.height / 2f, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            // Idling lets the pointer-input coroutine resume and run its block before the counts
            // are checked.
            ShadowLooper.idleMainLooper()
        }
        touch(MotionEvent.ACTION_DOWN)
        assertEquals(1, pressed)
        assertEquals(0, released)
        touch(MotionEvent.ACTION_UP)
        assertEquals(1, released)
    }
}
