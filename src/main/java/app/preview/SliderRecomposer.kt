/*
 * Restart lambda that calls CheckboxKt.ContainerSize again with the captured arguments. It ignores
 * the flags it receives and sends the stored changed value, with its lowest bit set, through
 * U.u_2.p.
 */
package app.preview

import kotlin.jvm.internal.Lambda
import U.p

class SliderRecomposer(
    private val interactionSource: B.l_2,
    private val modifier: g0.p_2,
    private val trackEnabled: Boolean,
    private val tint: Long,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<U.o_2, Int, Unit> {

    override fun invoke(composer: U.o_2, changedFlags: Int) {
        // Re-invokes the composable with updated change flags
        CheckboxKt.ContainerSize(interactionSource, modifier, trackEnabled, tint, composer, U.u_2.p(changed or 1), defaults)
    }
}
