/*
 * Turns the stored settings into a modifier chain, then runs the same composer call sequence as
 * the hand-built branches of ComposablePreviewLambda, with content invoked inside it. The chain is
 * built in three steps, each feeding the next: containerColor and elevation go to c4.a_2.X3, its
 * result joins modifier, shape, border and strokeWidth in c4.a_2.W3, and that result joins
 * enabled, interactionSource, the Q.w_2.a value, selected and onClick in lc.H_2.Z.
 */
package app.preview
import U.Z
import U.u
import U.E
import U.T
import U.O
import U.j
import U.p
import U.o
import U.c0
import U.l0
import U.P
import U.a

/**
 * Content of a surface: draws the surface background, makes it selectable and lays the content out in a box.
 */
class ContentBoxLambda(
    @JvmField val modifier: g0.p_2,
    @JvmField val shape: n0.X_2,
    @JvmField val containerColor: Long,
    @JvmField val elevation: Float,
    @JvmField val border: app.design.ui.C_2?,
    @JvmField val strokeWidth: Float,
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: B.l_2,
    @JvmField val selected: Boolean,
    @JvmField val onClick: Function0<Unit>?,
    @JvmField val content: Function2<U.o_2, Int, Unit>,
) : Function2<U.o_2, Int, Unit> {
    override fun invoke(
        p1: U.o_2,
        p2: Int,
    ) {
        // Same skip test as elsewhere: p2 = 2 or 6 masks to 2 and lets E() decide, while p2 = 3
        // masks to 3 and always composes.
        val flags = 0xb and p2
        if (flags == 2) {
            val skipComposer = p1 as U.s_2
            if (skipComposer.E()) {
                skipComposer.T()
                return
            }
        }
        val bg = c4.a_2.X3(
            this.containerColor,
            this.elevation,
            p1
        )
        val border = this.border
        val strokeWidth = this.strokeWidth
        val surfaceModifier = c4.a_2.W3(this.modifier, this.shape, bg, border, strokeWidth)
        val ripple = Q.w_2.a(false, 0.0f, 0L, p1, 0, 7)
        val interactionSource = this.interactionSource
        val selected = this.selected
        val clickableModifier = lc.H_2.Z(
            surfaceModifier,
            this.enabled,
            interactionSource,
            ripple,
            selected,
            null,
            this.onClick
        )
        val composerImpl = p1 as U.s_2
        composerImpl.Z(733328855)
        // Passes true and 48 here, where the full-screen preview branch passes false and 0.
        val measurePolicy = C.u_2.c(g0.a_2.a, true, composerImpl, 48)
        composerImpl.Z(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val constructor = C0.k_2.b
        // Built from clickableModifier, so every step of the chain above reaches this call.
        val layoutContent = androidx.compose.ui.layout.a_2.k(clickableModifier)
        if (composerImpl.a !is U.f_2) {
            U2.f_2.w2()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.l0()
        }
        Bd.H_2.A1(composerImpl, measurePolicy, C0.k_2.g)
        Bd.H_2.A1(composerImpl, localMap, C0.k_2.f)
        val setCompositeKeyHash = C0.k_2.j
        if (composerImpl.O || !io.ktor.utils.io.I_2.B(composerImpl.O(), compositeKeyHash)) {
            n1.i_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        n1.i_2.s(0, layoutContent, U.O0_2(composerImpl), composerImpl, 2058660585)
        // content is invoked only here, with 0 as its flag argument, and the two u(false) calls
        // follow it.
        w.r_2.j(this.content, composerImpl, 0, false, true)
        composerImpl.u(false)
        composerImpl.u(false)
    }
}
