/*
 * Three tests of the marker's motion. The first checks a pure scroll-distance calculation. The
 * second drives bounce runs directly on a hand-made frame clock. The third runs real Compose
 * content in a Robolectric activity and advances the main looper by hand. Only the last needs the
 * looper idled.
 */
package ui.pathmotion

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The marker's path: scrolling the least to show an item, and where each run starts and ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PathAnimationSpecTest {
    /** Frames on demand, for animations run outside a composition. */
    private object FrameClock : MonotonicFrameClock {
        /**
         * Runs each frame at once with the current time. Animatable's suspend animations need a
         * MonotonicFrameClock in their coroutine context, and this lets them finish inside
         * runBlocking.
         */
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(System.nanoTime())
    }

    @Test
    fun scrollsTheSmallerDistanceToShowAnItem() {
        val spec = PathAnimationSpec()
        // Worked cases: 450 + 100 ends 50 past 500, so the scroll is 50. -30 starts 30 before the
        // view, so the scroll is -30. An item larger than the view that already spans it needs no
        // scroll.
        assertEquals(0f, spec.calculateScrollDistance(10f, 100f, 500f))
        assertEquals(0f, spec.calculateScrollDistance(-10f, 600f, 500f))
        assertEquals(-30f, spec.calculateScrollDistance(-30f, 100f, 500f))
        assertEquals(50f, spec.calculateScrollDistance(450f, 100f, 500f))
    }

    @Test
    fun firstRunStartsAtTheTargetLaterRunsFromTheLastEnd() = runBlocking(FrameClock) {
        val progress = Animatable(0f)
        val start = mutableStateOf(Offset.Unspecified)
        val end = mutableStateOf(Offset.Unspecified)
        // The target is a state holding a state, so the later run is pointed at a new inner state
        // object rather than a changed value.
        val target = mutableStateOf(mutableStateOf(Offset(10f, 20f)))
        PathBounceAnimation(snap(), progress, start, end, target)
        assertEquals(Offset(10f, 20f), start.value)
        assertEquals(Offset(10f, 20f), end.value)

        // Progress is left at 2f so the check below shows that the next run resets it to 0.
        progress.snapTo(2f)
        target.value = mutableStateOf(Offset(50f, 20f))
        animateToBound(progress, start, end, target)
        assertEquals(Offset(10f, 20f), start.value)
        assertEquals(Offset(50f, 20f), end.value)
        assertEquals(0f, progress.value)
    }

    @Test
    fun markerComesToRestOnTheNewTarget() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val target = mutableStateOf(Offset(100f, 100f))
        lateinit var marker: State<PathAnimationValue>
        activity.setContent { marker = PathAnimationSpec(tween(100)).animateOffset(target.value) }
        // One second of looper time is well past the 100 ms tween, so the marker is at rest when
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val first = marker.value.offset
        target.value = Offset(300f, 100f)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(first.x + 200f, marker.value.offset.x, 0.01f)
    }
}
