package app.bottomsheet

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A released sheet settles at the stop its position and release velocity pick. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenRepositoryTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the Compose work left on the main looper

    /** Frames 16 ms apart, so the settles' animations run to their end without a UI. */
    /** The state writes post Compose's snapshot notifications to the main looper: run them before the test ends. */
    @After
    fun runPostedWork() {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
    }

    private val frames = object : MonotonicFrameClock {
        var time = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            time += 16_000_000L
            return onFrame(time)
        }
    }

    /** A 1000 px sheet that peeks 200 px, released at the given offset with the given velocity. */
    private fun release(offset: Float, velocity: Float, value: SheetValue = SheetValue.Peeked): ScreenRepository {
        val sheet = ScreenRepository(value, peekFraction = 0.2f)
        sheet.getHeightSource().intValue = 1000
        sheet.maxHeightProvider.intValue = 1000
        runBlocking(frames) {
            sheet.animateToAnchor(offset)
            // The drag's last 40 ms, at the given speed.
            for (i in 0..4) sheet.getVelocityTracker().addPosition(i * 10L, Offset(0f, velocity * i / 100f))
            updateStateCoroutine(sheet)
        }
        return sheet
    }

    @Test
    fun aSlowReleaseSettlesAtTheNearestStop() {
        // Between the half of the peek position (400) and the collapse line (880): peeked.
        val peeked = release(600f, 0f)
        assertEquals(SheetValue.Peeked, peeked.currentValue())
        assertEquals(800f, peeked.getOffsetAnimatable().getValue(), 0.5f)
        assertEquals(200f, peeked.getOffsetProvider().getPeekValue(), 0.5f)
        assertEquals(AnchorState.None, peeked.getAnchorState().value)

        val expanded = release(300f, 0f)
        assertEquals(SheetValue.Expanded, expanded.currentValue())
        assertEquals(0f, expanded.getOffsetAnimatable().getValue(), 0.5f)
        assertTrue(expanded.getVisible().value)
    }

    @Test
    fun aFastDragIsReadWhenTheSheetIsReleased() {
        // Where a slow release peeks, a fast downward drag collapses.
        assertEquals(SheetValue.Collapsed, release(600f, 1200f).currentValue())
    }

    @Test
    fun aFlingDecidesWhateverThePosition() {
        val collapsed = release(300f, 1500f)
        assertEquals(SheetValue.Collapsed, collapsed.currentValue())
        assertEquals(1000f, collapsed.getOffsetAnimatable().getValue(), 0.5f)
        // A finished hide leaves the sheet out of sight and the velocity spent.
        assertFalse(collapsed.getVisible().value)
        assertEquals(0f, collapsed.getOffset(), 0f)

        assertEquals(SheetValue.Expanded, release(850f, -1500f).currentValue())
        // From expanded, a fast downward fling stops at the peek.
        assertEquals(SheetValue.Peeked, release(100f, 1500f, SheetValue.Expanded).currentValue())
    }
}
