package app.resize

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import app.transform.TransformState
import app.zoom.ZoomLevel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The zoomable image's state through the app's gesture coroutines: a double tap steps the zoom
 * Min -> Mid -> Max -> Min at the scales ZoomLevelLambda gives; a pinch past the bounds settles back
 * when the gesture ends; a drag flings only a zoomed-in image.
 */
class TransformStateTest {
    /** A frame clock that steps 16 ms a frame, so animations run to their end at once. */
    private class StepClock : MonotonicFrameClock {
        private var time = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            time += 16_000_000L
            return onFrame(time)
        }
    }

    /** The finger at x at time (ms), moved there 20 px from the last event. */
    private fun pointer(x: Float, time: Long, pressed: Boolean = true) =
        PointerInputChange(PointerId(0), time, Offset(x, 0f), pressed, time - 10, Offset(x - 20f, 0f), pressed, false)

    private val snapshots = mutableListOf<TransformSnapshot>()
    private val record: (TransformSnapshot) -> Unit = { snapshots.add(it) }

    @Test
    fun doubleTapCyclesTheZoomLevels() = runBlocking(StepClock()) {
        val state = TransformState(minScale = 1f, maxScale = 4f)
        val level = mutableStateOf(ZoomLevel.Min)
        @Suppress("UNCHECKED_CAST")
        val scaleOf = ZoomLevelLambda(state, 0) as (ZoomLevel) -> Float
        repeat(3) { zoomCycleCoroutine(scaleOf, state, 0L, level, record) }
        // Mid is 3 within the bounds, Max at least 5 even past maxScale, Min always 1.
        assertEquals(listOf(3f, 5f, 1f), snapshots.map { it.scale })
        assertEquals(ZoomLevel.Min, level.value)
    }

    @Test
    fun pinchPastTheBoundsSettlesWhenTheGestureEnds() = runBlocking(StepClock()) {
        val state = TransformState(minScale = 1f, maxScale = 4f)
        val p = pointer(0f, 100)
        transformGestureCoroutine(state, Offset.Zero, Offset(10f, 0f), 8f, 0f, p, listOf(p))
        assertEquals(8f, state.scale)
        zoomSyncCoroutine(state, record)
        // Back to maxScale; the offset shrinks with the scale.
        assertEquals(TransformSnapshot(4f, Offset(5f, 0f), 0f), snapshots.last())
        transformGestureCoroutine(state, Offset.Zero, Offset.Zero, 0.1f, 30f, p, listOf(p))
        zoomSyncCoroutine(state, record)
        // Zoomed out below 1: back to the whole image, centred and upright.
        assertEquals(TransformSnapshot(1f, Offset.Zero, 0f), snapshots.last())
    }

    @Test
    fun aPinchReportsTheTransformItMade() = runBlocking(StepClock()) {
        val state = TransformState()
        val p = pointer(0f, 100)
        coroutineScope { GestureCallbackLambda(this, record, state)(Offset.Zero, Offset(10f, 0f), 2f, 0f, p, listOf(p)) }
        assertEquals(listOf(TransformSnapshot(2f, Offset(10f, 0f), 0f)), snapshots)
    }

    @Test
    fun dragFlingsOnlyAZoomedInImage() = runBlocking(StepClock()) {
        val state = TransformState()
        suspend fun drag() {
            resetTransformCoroutine(state, pointer(0f, 0), null)
            for (i in 1..5) pointerListCoroutine(state, listOf(pointer(i * 20f, i * 10L)), null)
            pointerCoroutine(state, pointer(100f, 60, pressed = false), record)
        }
        drag()
        assertEquals(Offset.Zero, snapshots.last().offset)
        zoomCycleCoroutine({ 2f }, state, 0L, mutableStateOf(ZoomLevel.Min), null)
        drag()
        // 2000 px/s to the right carries the zoomed image on after the finger lifts.
        assertEquals(true, snapshots.last().offset.x > 100f)
    }
}
