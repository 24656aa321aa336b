package app.ui.animated

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput

/**
 * State of a [SegmentedControl]: how many segments it has, which is selected, which is under the
 * finger ([index], -1 while none is pressed), and the callback that reports a new selection.
 */
class PagerState {
    var count by mutableIntStateOf(0)
    var selected by mutableIntStateOf(0)
    var index by mutableIntStateOf(-1)
    var onSegmentSelected: (Int) -> Unit by mutableStateOf({})

    /**
     * One gesture at a time: the segment under the first finger down is pressed. On the selected
     * segment a horizontal drag moves the selection to each segment it crosses; on another segment
     * that segment is selected once the finger is lifted inside it.
     */
    val inputModifier: Modifier = Modifier.pointerInput(Unit) {
        awaitEachGesture {
            val down = awaitFirstDown()
            if (count == 0) return@awaitEachGesture
            val segmentWidth = size.width / count
            index = segmentAt(down.position.x, size.width)
            if (index == selected) {
                horizontalDrag(down.id) { change ->
                    index = segmentAt(change.position.x, size.width)
                    if (index != selected) onSegmentSelected(index)
                }
            } else {
                val left = (index * segmentWidth).toFloat()
                val bounds = Rect(left, 0f, left + segmentWidth, size.height.toFloat())
                if (waitForUpInBounds(bounds) != null) onSegmentSelected(index)
            }
            index = -1
        }
    }

    /** The segment at x of a control width wide, the edges clamped to the first and last. */
    private fun segmentAt(x: Float, width: Int): Int =
        (x / width * count).toInt().coerceIn(0, count - 1)
}
