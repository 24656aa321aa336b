/*
 * Lays out one piece of animated content. A non-null state gives a row holding an icon box and a
 * text. The icon and the color depend on whether the state is LoadingState or ErrorState. A null
 * state gives an empty box. The row and both boxes repeat the same setup: a measure policy, the
 * current locals and a hash from the composer, then a node built from C0.k_2.b.
 */
package app.ui.animated
import U.Z
import U.u
import U.v
import U.O
import U.p
import U.o
import U.c0
import U.l0
import U.P
import U.a
import U.d

/** Animated content: a row with an icon and text for a [ContentState], an empty box for null. */
object AnimatedContentLambda : Function4<t.r_2, ContentState?, U.o_2, Int, Unit> {
    override fun invoke(scope: t.r_2, state: ContentState?, composer: U.o_2, flags: Int) {
        val modifier = g0.m_2.c
        val composerImpl = composer as U.s_2
        if (state != null) {
            composerImpl.Z(1014567164)
            // The spacing of 4 is used twice: in the second float slot of the row modifier and in
            // the third slot of the icon padding.
            val spacing = 4f
            val rowModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
            composerImpl.Z(693286680)
            val rowPolicy = C.o0_2.a(C.p_2.a, g0.a_2.y, composerImpl, 0)
            composerImpl.Z(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.p()
            val nodeFactory = C0.k_2.b
            val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
            // hasApplier is computed once and checked again for the icon box. If composerImpl.a is
            // not a U.f_2, U2.f_2.w2() is called and a NullPointerException is thrown before any
            // node work starts.
            val hasApplier = composerImpl.a is U.f_2
            if (!hasApplier) {
                U2.f_2.w2()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) composerImpl.o(nodeFactory) else composerImpl.l0()
            val setMeasurePolicy = C0.k_2.g
            Bd.H_2.A1(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = C0.k_2.f
            Bd.H_2.A1(composerImpl, rowLocals, setLocals)
            val setHash = C0.k_2.j
            // rowHash is passed on only when the O flag is set or the stored value differs from
            // it, so an unchanged hash skips the call.
            if (composerImpl.O || composerImpl.O() != rowHash) n1.i_2.r(rowHash, composerImpl, rowHash, setHash)
            n1.i_2.s(0, rowContent, U.O0_2(composerImpl), composerImpl, 2058660585)
            // loading selects both the painter and the color. A state that is neither LoadingState
            // nor ErrorState makes the icon step throw the value built by A0.A_2.w. A new
            // ContentState subtype therefore needs branches in both whens.
            val loading = state is LoadingState
            val icon = if (loading) {
                val painter = A0.A_2.G(composerImpl, -153512847, -1501883720, 2131231046, composerImpl)
                composerImpl.u(false)
                painter
            } else {
                if (state !is ErrorState) throw A0.A_2.w(composerImpl, -153694394, false)
                val painter = A0.A_2.G(composerImpl, -153511017, -1259910632, 2131231170, composerImpl)
                composerImpl.u(false)
                painter
            }
            composerImpl.u(false)
            val colors = if (loading) {
                composerImpl.Z(-153506164)
                Jb.a_2.a(composerImpl).g
            } else {
                if (state !is ErrorState) throw A0.A_2.w(composerImpl, -153694394, false)
                composerImpl.Z(-153503956)
                Jb.a_2.a(composerImpl).d
            }
            // The same color tints the icon and is passed into the text style, so the icon and the
            // text always match.
            val color = colors.a
            composerImpl.u(false)
            val iconPadding = androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 0.0f, spacing, 0.0f, 11)
            // The box around the icon receives 16 and 20 through b1.a_2.t0, while the icon itself
            // receives 16 alone.
            val iconHeight = b1.a_2.t0(20)
            val iconModifier = kiwi.orbit.compose.ui.layout.a_2.d(iconPadding, b1.a_2.t0(16), iconHeight)
            val center = g0.a_2.e
            composerImpl.Z(733328855)
            val boxPolicy = C.u_2.c(center, false, composerImpl, 6)
            composerImpl.Z(-1323940314)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.p()
            val boxContent = androidx.compose.ui.layout.a_2.k(iconModifier)
            if (!hasApplier) {
                U2.f_2.w2()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) composerImpl.o(nodeFactory) else composerImpl.l0()
            Bd.H_2.A1(composerImpl, boxPolicy, setMeasurePolicy)
            Bd.H_2.A1(composerImpl, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.O() != boxHash) n1.i_2.r(boxHash, composerImpl, boxHash, setHash)
            n1.i_2.s(0, boxContent, U.O0_2(composerImpl), composerImpl, 2058660585)
            c4.a_2.X(icon, null, kiwi.orbit.compose.ui.layout.a_2.c(b1.a_2.t0(16)), null, color, composerImpl, 56, 8)
            // This call closes the work after the icon. The matching call after the if/else runs
            // in both branches.
            n1.i_2.w(composerImpl, false, true, false, false)
            // The text body is a lambda created from t.j_2(state, 26), so it reads the same state
            // that chose the icon and the color.
            Nb.p_2.a(
                J0.G_2.b(0, 16777214, color, 0L, 0L, 0L, null, Jb.a_2.c(composerImpl).i, null, null, null),
                c0.d_2.b(composerImpl, 1795938546, t.j_2(state, 26)),
                composerImpl,
                48
            )
        } else {
            // For a null state, the box uses g0.a_2.a and the bare modifier, with none of the
            // row's spacing or icon.
            composerImpl.Z(1015652505)
            composerImpl.Z(733328855)
            val boxPolicy = C.u_2.c(g0.a_2.a, false, composerImpl, 0)
            composerImpl.Z(-1323940314)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.p()
            val nodeFactory = C0.k_2.b
            val boxContent = androidx.compose.ui.layout.a_2.k(modifier)
            if (composerImpl.a !is U.f_2) {
                U2.f_2.w2()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) composerImpl.o(nodeFactory) else composerImpl.l0()
            Bd.H_2.A1(composerImpl, boxPolicy, C0.k_2.g)
            Bd.H_2.A1(composerImpl, boxLocals, C0.k_2.f)
            val setHash = C0.k_2.j
            if (composerImpl.O || composerImpl.O() != boxHash) n1.i_2.r(boxHash, composerImpl, boxHash, setHash)
            n1.i_2.s(0, boxContent, U.O0_2(composerImpl), composerImpl, 2058660585)
        }
        n1.i_2.w(composerImpl, false, true, false, false)
        composerImpl.u(false)
    }
}
