package app.compose.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The swipe-to-dismiss row's drag handler (the one FlingStep hands horizontalDrag): each move
 * shifts the offset by the pointer's horizontal delta, never past the rest position 0.
 */
class PointerInputHandlerTest {
    private fun move(fromX: Float, toX: Float) = PointerInputChange(
        PointerId(0), 20L, Offset(toX, 5f), true, 10L, Offset(fromX, 5f), true, false
    )

    @Test
    fun dragsLeftButStopsAtRest() = runBlocking {
        val offset = Animatable(-30f)
        var starts = 0
        val handler = PointerInputHandler({ starts++ }, offset, this, VelocityTracker())

        handler(move(100f, 80f))
        kotlinx.coroutines.yield()
        assertEquals(-50f, offset.value)

        // +50 from -50 is exactly 0, +50 more would be past the rest position.
        handler(move(80f, 130f))
        handler(move(130f, 180f))
        kotlinx.coroutines.yield()
        assertEquals(0f, offset.value)
        assertEquals(3, starts)
    }
}
