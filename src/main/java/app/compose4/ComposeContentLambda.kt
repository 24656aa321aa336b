/*
 * Two-argument composable lambda whose typed invoke branches on kind. Kind 0 builds an F_2 color
 * set and a cached H0_2 action, then passes both with a Q0_2 content wrapper to
 * io.ktor.utils.io.I_2.c. Kind 1 passes duration, a style and an X_2 wrapper to M2.I_2.J. Other
 * kinds pass duration, owner and label to o8.t_2.b. owner and label are cast to a different type
 * in each kind.
 */
package app.compose4

import P.A_2
import P.F0_2
import P.F_2
import P.G0_2
import P.H0_2
import P.Q0_2
import P.u_2
import P.y_2
import R.r1_2
import R.s1_2
import U.u1_2
import U.Z
import U.u
import U.v
import U.D
import U.E
import U.T
import U.O
import U.i0
import U.j
import U.n
import U.a
import U.d

class ComposeContentLambda(
    val kind: Int,
    val duration: Long,
    val owner: Any?,
    val label: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(2), ec.n_2 {

    /**
     * Every kind does the same cast and call, and the typed invoke below chooses the body.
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
        when (kind) {
            0 -> {
                // Skip test: changed = 6 leaves 2 in the low bits, so if E() is true only T()
                // runs; changed = 7 leaves 3 and always emits.
                if ((changed and 3) == 2) {
                    val current = c as U.s_2
                    if (current.E()) {
                        current.T()
                        return
                    }
                }
                val impl = c as U.s_2
                impl.Z(182742216)
                val fixedColor = n0.t_2.l
                val themeColor = (impl.n(A_2.a) as y_2).a()
                lc.H_2.D(impl)
                // colors puts fixedColor first and third, duration second, and themeColor scaled
                // with 0.38f through n0.t_2.c fourth.
                val dimmedColor = n0.t_2.c(themeColor, 0.38f)
                val colors = F_2(fixedColor, duration, fixedColor, dimmedColor)
                impl.u(false)
                impl.Z(-1915443430)
                androidx.lifecycle.l0_2.v(owner)
                val keyChanged = impl.j(null)
                androidx.lifecycle.l0_2.v(owner)
                // The object from O() is reused; a new H0_2(1) is built and stored through i0 only
                // when j(null) returns true or O() returns U.n_2.a.
                var cached = impl.O()
                if (keyChanged || cached === U.n_2.a) {
                    cached = H0_2(1)
                    impl.i0(cached)
                }
                val action = cached as ec.a_2
                impl.u(false)
                // label must be a String or null, or the cast throws ClassCastException.
                val content = c0.d_2.b(impl, -929149933, Q0_2(label as String?))
                impl.Z(288797557)
                io.ktor.utils.io.I_2.c(
                    action, g0.m_2.c, true, null, null, (impl.n(G0_2.a) as F0_2).a, null, colors, u_2.d, content,
                    impl, 805306368, 0,
                )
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
                // Style is the m field of the r1_2 read through s1_2.a; owner must be a C.h0_2 and
                // label an ec.o_2, or null.
                val local: u1_2 = s1_2.a
                val style = ((c as U.s_2).n(local) as r1_2).m
                val content = c0.d_2.b(c, 1327513942, app.compose5.X_2(7, owner as C.h0_2?, label as ec.o_2?))
                M2.I_2.J(duration, style, content, c, 384)
                return
            }
            else -> {
                // Mask 0xb keeps bits 0, 1 and 3: changed = 2 may skip, but changed = 10 gives 10
                // and always emits.
                if ((changed and 0xb) == 2) {
                    val current = c as U.s_2
                    if (current.E()) {
                        current.T()
                        return
                    }
                }
                val style = owner as J0.G_2?
                val content = label as ec.n_2?
                o8.t_2.b(duration, style, content, c, 0, 0)
                return
            }
        }
    }
}
