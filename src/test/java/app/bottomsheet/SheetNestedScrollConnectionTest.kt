package app.bottomsheet

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sheet takes a list's upward drag only while its offset allows, and a fling brings a dragged sheet back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SheetNestedScrollConnectionTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the Compose work left on the main looper

    private val frames = object : MonotonicFrameClock {
        var time = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            time += 16_000_000L
            return onFrame(time)
        }
    }

    @Test
    fun aFlingReturnsTheDraggedSheetAndIsConsumedUnlessItWasExpanded() = runBlocking(frames) {
        val state = SheetController(SheetValue.Peeked)
        state.animation.snapTo(30f)
        val connection = SheetNestedScrollConnection(state, this)
        // 30 - 20 stays at or above 0: the sheet takes the drag; 30 - 40 would not: the list keeps it.
        assertEquals(Offset(0f, -20f), connection.onPreScroll(Offset(0f, -20f), NestedScrollSource.UserInput))
        assertEquals(Offset.Zero, connection.onPreScroll(Offset(0f, -40f), NestedScrollSource.UserInput))
        // A downward drag reaches the sheet only after the list.
        assertEquals(Offset.Zero, connection.onPreScroll(Offset(0f, 20f), NestedScrollSource.UserInput))

        state.animation.stop()
        state.animation.snapTo(30f)
        assertEquals(Velocity(0f, 500f), connection.onPreFling(Velocity(0f, 500f)))
        assertEquals(0f, state.offset(), 0f)

        state.show()
        connection.onPreScroll(Offset(0f, 10f), NestedScrollSource.UserInput)
        assertEquals(Velocity.Zero, connection.onPreFling(Velocity(0f, 500f)))
    }
}
