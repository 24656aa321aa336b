/*
 * Builds a modifier for one pager item while composing. It animates a float toward the state's
 * pressed alpha, or 1.0 when disabled, and an integer toward ENABLED_TARGET, or 0. A layer block
 * built from the index, the state and both animated values is then attached to the incoming
 * modifier p1.
 */
package app.ui.animated
import U.Z
import U.u
import U.O
import U.i0
import U.h
import U.f
import U.a

/** Composed modifier that animates the item at [index] of [state] while [enabled]. */
class AlphaModifierFactory(
    private val enabled: Boolean,
    private val state: PagerState,
    private val index: Int
) : Function3<g0.p_2, U.o_2, Int, g0.p_2> {
    override fun invoke(p1: g0.p_2, composer: U.o_2, flags: Int): g0.p_2 {
        val composerImpl = composer as U.s_2
        composerImpl.Z(1357751948)
        // When enabled is false, pressedAlpha is never read, so the target stays at 1.0 whatever
        // the state holds.
        val animatedAlpha = u.j_2.b(
            if (enabled) (state.pressedAlpha.value as Number).toFloat() else 1.0f,
            null, 0.0f, null, null, composerImpl, 0, 30
        )
        val animatedOffset = u.j_2.a(
            if (enabled) ENABLED_TARGET else 0,
            null, null, composerImpl, 0, 14
        )
        composerImpl.Z(-1209115947)
        val changed = composerImpl.h(animatedAlpha) or composerImpl.f(index) or
            composerImpl.h(state) or composerImpl.h(animatedOffset)
        var cached = composerImpl.O()
        // The block is rebuilt only when one of the four inputs reports a change or the cached
        // slot still equals U.n_2.a; otherwise the earlier instance is reused.
        if (changed || cached == U.n_2.a) {
            cached = L.b0_2(index, state, animatedAlpha, animatedOffset)
            composerImpl.i0(cached)
        }
        @Suppress("UNCHECKED_CAST")
        val layerBlock = cached as Function1<Any?, Unit>
        composerImpl.u(false)
        val result = androidx.compose.ui.graphics.a_2.t(p1, layerBlock)
        composerImpl.u(false)
        return result
    }
}
