/*
 * Zero-argument lambda: kind 0 yields a Q.i_2 spec, preferring the c field of the v0_2 read from
 * state and otherwise choosing by theme flag and color; other kinds call state.D0().
 */
package app.compose4

import P.A_2
import P.E_2
import P.T_2
import P.v0_2
import P.w0_2
import P.y_2

class ColorSelector(
    val state: T_2,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0), ec.a_2 {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                var spec: Q.i_2? = (C0.g_2.p(state, w0_2.b) as v0_2).c
                if (spec == null) {
                    val color = (C0.g_2.p(state, E_2.a) as n0.t_2).a
                    // When y_2.c() is false, the color is not consulted and w0_2.f is used.
                    spec = if ((C0.g_2.p(state, A_2.a) as y_2).c()) {
                        // The comparison is strict: w returning 0.7 gives w0_2.d, and exactly 0.5
                        // gives w0_2.e.
                        if (androidx.compose.ui.graphics.a_2.w(color) > 0.5) w0_2.d else w0_2.e
                    } else {
                        w0_2.f
                    }
                }
                spec
            }
            else -> {
                state.D0()
                Qb.x_2.a
            }
        }
    }
}
