/*
 * Packages a composable call and its three arguments as a (Composer, Int) -> Unit. The constructor
 * captures a kind selector, a changed-flags mask and three untyped values. invoke casts those
 * values to the types the chosen kind requires and forwards them, together with the supplied
 * Composer. The Int passed to invoke is never read; every branch derives its flags from the
 * captured mask instead.
 */
package app.design.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * kind picks the target call. Values 0 to 9 each have their own branch, and any other value, such
 * as 10 or -1, takes the else branch.
 */
class ComposableWrapper(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        when (this.kind) {
            0 -> {
                // Each cast throws ClassCastException when a stored value does not match its kind.
                // A null first fails here because Modifier is non-nullable.
                androidx.compose.foundation.a_2.c(first as Modifier, second as String, third as Function1<*, *>, composer, updateChangedFlags(changed or 1))
            }
            1 -> {
                b1.a_2.g(first as F.Q_2, second as F.D_2, third as A0.n0_2, composer, updateChangedFlags(changed or 1))
            }
            2 -> {
                (first as F.b0_2).e(second, third as Function2<*, *, *>, composer, updateChangedFlags(changed or 1))
            }
            3 -> {
                L.i0_2.f(first as Modifier, second as O.X_2, third as Function2<*, *, *>, composer, updateChangedFlags(changed or 1))
            }
            4 -> {
                Ub.g_2.m(first as O.n_2, second as O.l_2, third as Function2<*, *, *>, composer, updateChangedFlags(changed or 1))
            }
            5 -> {
                (first as c0.c_2).c(second, third, composer, updateChangedFlags(changed) or 1)
            }
            6 -> {
                (first as d0.j_2).e(second, third as Function2<*, *, *>, composer, updateChangedFlags(changed or 1))
            }
            7 -> {
                D0.C0_2.a(first as C0.s0_2, second as D0.r1_2, third as Function2<*, *, *>, composer, updateChangedFlags(changed or 1))
            }
            8 -> {
                b1.a_2.i(first as k2.l_2, second as d0.f_2, third as Function2<*, *, *>, composer, updateChangedFlags(changed or 1))
            }
            9 -> {
                Ub.g_2.r(first as p9.t0_2, second as B9.j_2, third as p9.m0_2, composer, updateChangedFlags(changed or 1))
            }
            else -> {
                R9.J_2.c(first as R9.q0_2, second as List<*>, third as Function3<*, *, *, *>, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
