package app.resize

import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.transform.TransformState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * A touch on the zoomable area: gestureMainCoroutine reports the finger down, each move and the
 * lift to their own callbacks, each with the state's snapshot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GestureMainCoroutineTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    @Test
    fun downMovesAndUpReachTheirCallbacks() {
        val seen = mutableListOf<String>()
        val state = TransformState()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Compose's main-thread dispatcher is one per JVM and may keep a dispatch that an earlier
        // test's looper dropped: the callbacks run on a scope of the test's own.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        activity.setContent {
            Box(Modifier.fillMaxSize().pointerInput(Unit) {
                gestureMainCoroutine(scope, state, { seen.add("down") }, { seen.add("move") }, { seen.add("up") })
            })
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val root = activity.window.decorView
        val start = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, 100f + i * 30f, 100f, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf("down", "move", "move", "up"), seen)
    }
}
