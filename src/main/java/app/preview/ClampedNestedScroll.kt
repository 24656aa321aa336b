/*
 * Nested-scroll connection that lets a CollapsingBehavior's state take upward scroll before the
 * child does, and downward scroll only after the child has consumed what it could. The scroll
 * callbacks return Offset.Zero while state.enabled() is false. After a fling, settle runs on the
 * remaining vertical velocity with the behavior's fling and snap specs.
 */
package app.preview

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.util.CommonUtils

internal class ClampedNestedScroll(
    private val state: CollapsingBehavior
) : NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (!state.enabled()) return Offset.Zero


        state.state.value +=
            consumed.y

        // The reported consumption is the change in current, which is zero when the assignment
        // leaves current where it was.
        if(available.y < 0 || consumed.y < 0){
            val previous = state.state.current
            state.state.current = consumed.y + state.state.current
            return Offset(0f, state.state.current - previous)
        }else if(consumed.y == 0F && available.y > 0F){
            state.state.value = 0F
        }

        return if(available.y > 0){
            val previous = state.state.current
            state.state.current = available.y + state.state.current
            Offset(0f, state.state.current - previous)
        }else Offset.Zero
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!state.enabled()) return Offset.Zero
        if(available.y > 0) return Offset.Zero
        val previous = state.state.current
        state.state.current = available.y + state.state.current
        // Any movement of current reports the whole vertical amount as consumed, not just the part
        // current moved.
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
