/*
 * Lets the sheet take part in nested scrolling. Upward drag deltas are offered to it before the
 * child scrolls, and leftover downward deltas after the child scrolls, while its offset would stay
 * non-negative. Flings first settle an idle sheet back to offset 0. Whether the child gets the
 * fling then depends on the value recorded in onPreScroll.
 */
package app.bottomsheet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SheetNestedScrollConnection(
    val state: SheetController,
    val scope: CoroutineScope,
) : NestedScrollConnection {

    // Sheet value seen at the start of the latest pre-scroll.
    var oldValue: SheetValue? = null

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        oldValue = state.currentValue
        // Only upward drags are taken before the child, so the sheet moves first in that
        // direction.
        return if (source == NestedScrollSource.Drag && available.y < 0f) {
            settleOrScroll(available)
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (source == NestedScrollSource.Drag && available.y > 0f) {
            settleOrScroll(available)
        } else {
            Offset.Zero
        }
    }

    // Consumes the vertical delta as long as the sheet offset stays non-negative.
    fun settleOrScroll(available: Offset): Offset {
        val offset = state.offset()
        // With offset 40, a delta of -30 gives 10 and is taken; a delta of -50 gives -10, so
        // nothing is consumed.
        return if (available.y + offset >= 0f) {
            scope.launch(block = settleFromVelocity(available))
            // Reports the delta as consumed right away, while the move runs in the launched block.
            Offset(0f, available.y)
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (!state.animation.isRunning && !state.isSettling && state.offset() != 0f) {
            coroutineScope { state.animateTo(0f) }
        }
        // Consumes the whole fling unless the sheet was expanded before the scroll and is not peeked now.
        return if (oldValue == SheetValue.Expanded && state.currentValue != SheetValue.Peeked) {
            Velocity.Zero
        } else {
            available
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Leftover fling velocity is never consumed.
        return Velocity.Zero
    }
}
