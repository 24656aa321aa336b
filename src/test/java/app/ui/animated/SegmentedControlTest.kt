/*
 * Drives SegmentedControl with raw MotionEvents sent to the Compose host view and records every
 * value its callback receives. The three segments split the width, so a sixth of it falls in A and
 * five sixths falls in C. JUnit creates a new instance for each test, so picked always starts
 * empty.
 */
package app.ui.animated

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.velnedex.design.CommonTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The segmented control: a tap selects the segment under it, a drag from the selected one moves the selection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SegmentedControlTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    /**
     * Every value the control hands to its callback, in order.
     */
    private val picked = mutableListOf<Any>()

    private fun show(): View {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // The callback writes back into this state, so the control recomposes with the new
        // selection just as a real caller would.
        var selected: Any by mutableStateOf("A")
        controller.get().setContent {
            CommonTheme(darkTheme = false) {
                SegmentedControl(listOf("A", "B", "C"), selected, { picked += it; selected = it }) { Text(it as String) }
            }
        }
        ShadowLooper.idleMainLooper()
        return controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    }

    private fun View.touch(action: Int, x: Float, downTime: Long) {
        // All events of one gesture share downTime, and y stays at 10 px inside the row.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, 10f, 0)
        dispatchTouchEvent(event)
        event.recycle()
        // Lets Compose process the event, then advances the clock 20 ms so the next event carries
        // a later time.
        ShadowLooper.idleMainLooper()
        SystemClock.sleep(20)
    }

    @Test
    fun tapSelectsTheSegmentUnderIt() {
        val view = show()
        val down = SystemClock.uptimeMillis()
        view.touch(MotionEvent.ACTION_DOWN, view.width * 5f / 6, down)
        // A press alone picks nothing, because the choice comes on release.
        assertEquals(emptyList<Any>(), picked)
        view.touch(MotionEvent.ACTION_UP, view.width * 5f / 6, down)
        assertEquals(listOf<Any>("C"), picked)
    }

    @Test
    fun dragFromTheSelectedSegmentMovesTheSelection() {
        val view = show()
        val down = SystemClock.uptimeMillis()
        view.touch(MotionEvent.ACTION_DOWN, view.width / 6f, down)
        // Six steps of a tenth of the width move the pointer from about 0.17 (A) through 0.37 to
        // 0.57 (B) and reach 0.77 (C).
        for (step in 1..6) view.touch(MotionEvent.ACTION_MOVE, view.width / 6f + step * view.width / 10f, down)
        view.touch(MotionEvent.ACTION_UP, view.width / 6f + 6 * view.width / 10f, down)
        // Each segment the drag enters is picked once, B then C, and the release adds nothing.
        assertEquals(listOf<Any>("B", "C"), picked)
    }
}
