/*
 * Runs ResetAnimationCoroutine on an Animatable starting at -120 under runBlocking with a
 * hand-made frame clock, recording the offset whenever the finish callback runs. The callback must
 * run once, with the offset already at 0.
 */
package app.preview

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The swiped row's reset: the offset animates back to 0, then the row is told it has finished. */
class ResetAnimationCoroutineTest {
    /**
     * Animatable needs a MonotonicFrameClock in the context; this one yields a frame about every
     * 16 ms of real time.
     */
    private val frames = object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            delay(16)
            return onFrame(System.nanoTime())
        }
    }

    @Test
    fun animatesToZeroThenFinishes() = runBlocking(frames) {
        val offset = Animatable(-120f)
        val seen = mutableListOf<Float>()
        @Suppress("UNCHECKED_CAST")
        val reset = ResetAnimationCoroutine(offset, { seen += offset.value }, null) as suspend CoroutineScope.() -> Unit
        launch(block = reset).join()
        // One entry, 0: the callback ran once and only after the animation reached 0.
        assertEquals(listOf(0f), seen)
    }
}
