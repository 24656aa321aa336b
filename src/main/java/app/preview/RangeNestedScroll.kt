/*
 * Nested-scroll connection that offers the vertical offset to state.state.current in either
 * direction before the child scrolls. After the child scrolls, current follows what the child
 * consumed, while the connection reports nothing consumed. The scroll callbacks do nothing while
 * state.enabled() is false, and after a fling, settle runs with the remaining vertical velocity.
 */
package app.preview

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.util.CommonUtils

internal class RangeNestedScroll(
    private val state: CollapsingBehavior
) : NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (!state.enabled()) return Offset.Zero

        state.state.value += consumed.y

        // With current at 0 or at maximum, a downward offset that the child left untouched resets
        // value to 0.
        if(state.state.current == 0F || state.state.current == state.state.maximum){
            if(consumed.y == 0F && available.y > 0F){
                state.state.value = 0F
            }
        }

        state.state.current = consumed.y + state.state.current
        return Offset.Zero
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!state.enabled()) return Offset.Zero

        val previous = state.state.current
        state.state.current = available.y + state.state.current
        return if(previous == state.state.current) Offset.Zero else available.copy(x = 0f)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val superConsumed = super.onPostFling(consumed, available)
        return superConsumed + settle(state.state, available.y, state.flingSpec, state.snapSpec)
    }
}
