/*
 * Two-argument composable lambda that emits one layout node around content, with kind choosing
 * which calls build its color and modifier: io.ktor.utils.io.I_2 for kind 0, R.Q0_2 for kind 1,
 * c4.a_2 with Kb for others. Once the modifier exists, all three branches run the same steps in
 * the same order: two Z calls, a measure policy from C.u_2.c, node creation or reuse, A1 writes of
 * policy and local map, a conditional key write, the materialized modifier, content, then two
 * u(false) calls.
 */
package app.compose4

import P.V0_2
import P.c0_2
import P.d0_2
import P.v_2
import U.Z
import U.u
import U.y
import U.E
import U.T
import U.O
import U.j
import U.p
import U.o
import U.c0
import U.l0
import U.n
import U.P
import U.a
import U.d

class LayoutContent(
    val modifier: g0.p_2?,
    val tint: n0.X_2?,
    val offset: Long,
    val ratio: Float,
    val insets: app.design.ui.C_2?,
    val size: Float,
    val content: ec.n_2?,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), ec.n_2 {

    /**
     * Each kind casts the same way and calls the typed invoke, which does the real dispatch.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = Qb.x_2.a
        return when (kind) {
            0 -> {
                invoke(composer as U.o_2, (changed as Number).toInt())
                unit
            }
            1 -> {
                invoke(composer as U.o_2, (changed as Number).toInt())
                unit
            }
            else -> {
                invoke(composer as U.o_2, (changed as Number).toInt())
                unit
            }
        }
    }

    fun invoke(c: U.o_2, changed: Int) {
        // alignment, unit and zero are shared by all three branches; zero is the Int passed to
        // n1.i_2.u and w.r_2.j.
        val alignment = g0.a_2.a
        val unit = Qb.x_2.a
        val zero: Int = 0
        when (kind) {
            0 -> {
                // changed = 2 or 6 reaches the E() check, while changed = 1 or 3 always goes on to
                // emit.
                if ((changed and 3) == 2) {
                    val current = c as U.s_2
                    if (current.E()) {
                        current.T()
                        return
                    }
                }
                val colorLocal = d0_2.a
                val impl = c as U.s_2
                // Color is derived from offset, the c0_2 read through d0_2.a, and ratio; this kind
                // passes size to I_2.t unchanged.
                val color = io.ktor.utils.io.I_2.u(offset, impl.n(colorLocal) as c0_2, ratio, impl)
                // The modifier is built inside out: I_2.t first, then H0.l_2.a with false and
                // v_2.d, then x0.I_2.a with unit and V0_2(2, null).
                val surfaceModifier = x0.I_2.a(
                    H0.l_2.a(io.ktor.utils.io.I_2.t(modifier, tint, color, insets, size), false, v_2.d), unit,
                    V0_2(2, null),
                )
                impl.Z(733328855)
                val measurePolicy = C.u_2.c(alignment, true, impl, 48)
                impl.Z(-1323940314)
                // keyHash is read from the P property before the node is emitted and is compared
                // in the conditional write below.
                val keyHash = impl.P
                val localMap = impl.p()
                val factory = C0.k_2.b
                val materialized = androidx.compose.ui.layout.a_2.k(surfaceModifier)
                // Emits the layout node, creating it when inserting and reusing it otherwise
                if (impl.a !is U.f_2) {
                    // An impl.a that is not a U.f_2 stops here: w2() runs, NullPointerException is
                    // thrown and no node is emitted.
                    U2.f_2.w2()
                    throw NullPointerException()
                }
                impl.c0()
                // The O property controls both this branch and the key write below; impl.O() is a
                // separate member whose result is compared with keyHash.
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.l0()
                }
                // The measure policy and the local map are written through A1 together with
                // C0.k_2.g and C0.k_2.f respectively.
                Bd.H_2.A1(impl, measurePolicy, C0.k_2.g)
                Bd.H_2.A1(impl, localMap, C0.k_2.f)
                val setKeyHash = C0.k_2.j
                // The write happens when O is true or I_2.B(impl.O(), keyHash) returns false; with
                // O false and B true it is skipped.
                if (impl.O || !io.ktor.utils.io.I_2.B(impl.O(), keyHash)) {
                    n1.i_2.r(keyHash, impl, keyHash, setKeyHash)
                }
                // The modifier materialized from surfaceModifier goes in before content is emitted
                // through w.r_2.j.
                n1.i_2.u(impl, materialized, impl, zero, 2058660585)
                w.r_2.j(content, impl, zero, false, true)
                // These two u(false) calls pair with the two Z calls at the start of this branch.
                impl.u(false)
                impl.u(false)
                return
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val current = c as U.s_2
                    if (current.E()) {
                        current.T()
                        return
                    }
                }
                // Kind 1 builds the color with R.Q0_2.d and turns size into an elevation through y
                // on the density read from D0.C0_2.e before R.Q0_2.c uses it.
                val color = R.Q0_2.d(offset, ratio, c)
                val densityLocal = D0.C0_2.e
                val impl = c as U.s_2
                val density = impl.n(densityLocal)
                val elevation = (density as X0.b_2).y(size)
                // The modifier order is the same as in kind 0, with R.r_2.z and R.P0_2(2, null) in
                // place of v_2.d and V0_2.
                val surfaceModifier = x0.I_2.a(
                    H0.l_2.a(R.Q0_2.c(modifier, tint, color, insets, elevation), false, R.r_2.z), unit,
                    R.P0_2(2, null),
                )
                impl.Z(733328855)
                val measurePolicy = C.u_2.c(alignment, true, impl, 48)
                impl.Z(-1323940314)
                val keyHash = impl.P
                val localMap = impl.p()
                val factory = C0.k_2.b
                val materialized = androidx.compose.ui.layout.a_2.k(surfaceModifier)
                // Emits the layout node, creating it when inserting and reusing it otherwise
                if (impl.a !is U.f_2) {
                    U2.f_2.w2()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.l0()
                }
                Bd.H_2.A1(impl, measurePolicy, C0.k_2.g)
                Bd.H_2.A1(impl, localMap, C0.k_2.f)
                val setKeyHash = C0.k_2.j
                if (impl.O || !io.ktor.utils.io.I_2.B(impl.O(), keyHash)) {
                    n1.i_2.r(keyHash, impl, keyHash, setKeyHash)
                }
                n1.i_2.u(impl, materialized, impl, zero, 2058660585)
                w.r_2.j(content, impl, zero, false, true)
                impl.u(false)
                impl.u(false)
                return
            }
            else -> {
                // This branch masks with 0xb, not 3: changed = 10 gives 10 here and always emits,
                // while kinds 0 and 1 would see 2.
                if ((changed and 0xb) == 2) {
                    val current = c as U.s_2
                    if (current.E()) {
                        current.T()
                        return
                    }
                }
                // Other kinds use c4.a_2.X3 and W3, pass size unchanged, and cast c only after the
                // modifier is built.
                val color = c4.a_2.X3(offset, ratio, c)
                val surfaceModifier = x0.I_2.a(
                    H0.l_2.a(c4.a_2.W3(modifier, tint, color, insets, size), false, Kb.F_2.B), unit,
                    Kb.y0_2(2, null),
                )
                val impl = c as U.s_2
                impl.Z(733328855)
                val measurePolicy = C.u_2.c(alignment, true, impl, 48)
                impl.Z(-1323940314)
                val keyHash = impl.P
                val localMap = impl.p()
                val factory = C0.k_2.b
                val materialized = androidx.compose.ui.layout.a_2.k(surfaceModifier)
                // Emits the layout node, creating it when inserting and reusing it otherwise
                if (impl.a !is U.f_2) {
                    U2.f_2.w2()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.l0()
                }
                Bd.H_2.A1(impl, measurePolicy, C0.k_2.g)
                Bd.H_2.A1(impl, localMap, C0.k_2.f)
                val setKeyHash = C0.k_2.j
                if (impl.O || !io.ktor.utils.io.I_2.B(impl.O(), keyHash)) {
                    n1.i_2.r(keyHash, impl, keyHash, setKeyHash)
                }
                n1.i_2.u(impl, materialized, impl, zero, 2058660585)
                w.r_2.j(content, impl, zero, false, true)
                impl.u(false)
                impl.u(false)
                return
            }
        }
    }
}
