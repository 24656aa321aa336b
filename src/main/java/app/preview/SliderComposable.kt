/*
 * Composable body that lays out the slider through R.L0_2.a. It passes the track width, callbacks,
 * modifier, changed bits and colors, plus two content lambdas that c0.d_2.b builds under fixed
 * integer keys. The modifier m gets the extra Ub.g_2.g0 step only when enabled is true.
 */
package app.preview

import kotlin.jvm.internal.Lambda
import U.E
import U.T
import U.a

class SliderComposable(
    private val enabled: Boolean,
    private val trackWidth: Float,
    private val onValueChange: (Float) -> Unit,
    private val inverted: Boolean,
    private val onDragFinished: () -> Unit,
    private val modifier: B.l_2,
    private val changedBits: Int,
    private val colors: kc.d_2<Float>
) : Lambda<Unit>(2), Function2<U.o_2, Int, Unit> {

    override fun invoke(composer: U.o_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && (composer as U.s_2).E()) {
            (composer as U.s_2).T()
        } else {
            // Example: with enabled false, g0.m_2.c is passed on unchanged.
            val m = if (enabled) Ub.g_2.g0(g0.m_2.c, APP_CONTEXT) else g0.m_2.c
            // The two keys differ and are constants, so each content lambda keeps its own identity
            // across recompositions.
            val trackPlaceholder = c0.d_2.b(composer, 1747615107, R.E0_2(modifier, inverted, 2))
            val slotContent = c0.d_2.b(composer, -408512316, ba.o_2(inverted, 1))

            R.L0_2.a(
                trackWidth, onValueChange, m, inverted, onDragFinished, null, modifier, changedBits,
                trackPlaceholder,
                slotContent,
                colors,
                composer,
                905969664, 0, 32
            )
        }
    }
}
