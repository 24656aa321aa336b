package app.ui.animated

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The segmented control's state: how many segments it has, the selected one, the one held down
 * (-1 while none is) and what a tap on a segment calls. SegmentedControl sets count, selected and
 * onSegmentSelected on every composition.
 */
class PagerState {
    var count by mutableIntStateOf(0)

    var selected by mutableIntStateOf(0)

    /** The segment under the pointer while it is held down, -1 otherwise. */
    var index by mutableIntStateOf(-1)

    var onSegmentSelected: (Int) -> Unit = {}

    /**
     * The control's touch handling: a press marks the segment under it; lifting inside the control
     * hands that segment's index to onSegmentSelected, leaving it (or another handler taking the
     * touch) cancels.
     */
    val inputModifier: Modifier = Modifier.pointerInput(Unit) {
        awaitEachGesture {
            val down = awaitFirstDown()
            if (count > 0) {
                val segmentWidth = size.width.toFloat() / count
                index = (down.position.x / segmentWidth).toInt().coerceIn(0, count - 1)
                val up = waitForUpInBounds(Rect(0f, 0f, size.width.toFloat(), size.height.toFloat()))
                if (up != null) {
                    up.consume()
                    onSegmentSelected(index)
                }
                index = -1
            }
        }
    }
}
