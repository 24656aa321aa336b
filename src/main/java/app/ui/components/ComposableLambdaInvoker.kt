/*
 * Restarts one of two composables with the captured modifier, state callback and change bits:
 * selector 0 calls ContainerScreen and any other value calls StatsCard. The int passed to invoke
 * is ignored, and the captured changed value gets its low bit set before being forwarded.
 */
package app.ui.components

import app.ui.compose3.StatsCard
import U.p

/**
 * Restarts either the container screen (0) or the stats card (other values).
 */
internal class ComposableLambdaInvoker(
    private val modifier: g0.p_2,
    private val uiState: (Any?) -> Unit,
    private val changed: Int,
    private val changedBits: Int,
    private val i: Int
) : Function2<U.o_2, Int, Unit>
{

    override fun invoke(composer: U.o_2, force: Int) {
        when (i) {
            0 -> {
                ContainerScreen(modifier, uiState, composer, U.u_2.p(changed or 1), changedBits)
            }
            else -> {
                StatsCard(modifier, uiState, composer, U.u_2.p(changed or 1), changedBits)
            }
        }
    }
}
