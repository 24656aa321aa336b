/*
 * Composable content lambdas whose output is chosen by an integer kind. The three-argument invoke
 * handles kind 2 itself and casts the scope for every other kind before delegating to the
 * row-scope overload. Kinds 0 and 1 draw an icon and then a text, each from its own resources. Any
 * other kind passes the row scope on with an icon and a string. The companion holds one shared
 * instance for each kind from 0 to 3.
 */
package design

import A0.A_2
import Bd.H_2
import C.p0_2
import E.u_2
import U.o_2
import U.s_2
import U.u
import U.E
import U.T
import U.h
import U.e
import U.n

class DesignButtonPreviews(val kind: Int) : (Any, o_2, Int) -> Unit {

    /**
     * Kind 2 casts scope to u_2, while every other kind casts it to p0_2. A scope of the wrong
     * type throws ClassCastException before anything is drawn.
     */
    override fun invoke(scope: Any, composer: o_2, changed: Int) {
        when (kind) {
            2 -> {
                val itemScope = scope as u_2
                // skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // Kind 2 renders only this layout call on a modifier built from g0.m_2.c and 2; it
                // never uses the scope it cast.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.e(g0.m_2.c, 2), composer)
            }
            else -> invoke(scope as p0_2, composer, changed)
        }
    }

    /**
     * Kinds 0 and 1 never read rowScope. They differ only in icon resource, string resource and
     * some arguments to i6.b_2.L. Any other kind, including 2 when called directly, takes the last
     * branch.
     */
    fun invoke(rowScope: p0_2, composer: o_2, changed: Int) {
        when (kind) {
            0 -> {
                // skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val composerImpl = composer as s_2
                // The icon is resolved through the composer with fixed keys and a drawable
                // resource id. The same pattern with other ids repeats in each branch.
                val icon = A_2.G(composerImpl, -298401026, -889778336, 2131231104, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                Ue.e_2.r(8, 14, 0L, composerImpl, null, icon, null)
                i6.b_2.L(H_2.M1(2131951762, composerImpl), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false,
                    0, 0, null, null, composerImpl, 0, 0, 131070)
            }
            1 -> {
                // skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val composerImpl = composer as s_2
                val icon = A_2.G(composerImpl, -1408475918, -1565341100, 2131231261, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                Ue.e_2.r(8, 14, 0L, composerImpl, null, icon, null)
                i6.b_2.L(H_2.M1(2131951691, composerImpl), null, 0L, 0L, null, null, null, 0L, null, 5, 0L, 0, false,
                    0, 0, null, null, composerImpl, 0, 0, 130558)
            }
            else -> {
                // This branch reads rowScope, so the composer has to be asked whether the scope
                // changed before the skip test can decide.
                var flags = changed
                // record whether the row scope changed
                if ((flags and 0xe) == 0) {
                    // This runs only when the incoming flags hold no scope information. The
                    // composer then reports a change as 4 and no change as 2.
                    flags = flags or (if ((composer as s_2).h(rowScope)) 4 else 2)
                }
                // skip when nothing changed and the composer allows skipping
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val composerImpl = composer as s_2
                val icon = A_2.G(composerImpl, 561699346, -1618661516, 2131231268, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                // Only the scope bits of the computed flags are forwarded, combined with 0x40. The
                // scope-change result therefore reaches the callee.
                Ue.e_2.n(rowScope, icon, H_2.M1(2131951808, composerImpl), false, composerImpl,
                    (flags and 0xe) or 0x40, 4)
            }
        }
    }

    /**
     * Shared instances, one for each kind handled above. Callers reuse these instead of
     * constructing new ones.
     */
    companion object {
        @JvmField
        val criticalSubtle = DesignButtonPreviews(0)

        @JvmField
        val secondary = DesignButtonPreviews(1)

        @JvmField
        val spacer = DesignButtonPreviews(2)

        @JvmField
        val bundle = DesignButtonPreviews(3)
    }
}
