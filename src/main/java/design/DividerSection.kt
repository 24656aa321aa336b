/*
 * Two composable bodies chosen by kind. Kind 0 draws through Ub.g_2.t with a modifier chain built
 * from g0.m_2.c, 1.0F and 8. Any other kind reads a shape from Jb.a_2.b inside a keyed group and
 * passes it with CardContent.DEFAULT to zb.b_2.i. Each body first tries to skip when its inputs
 * are unchanged.
 */
package design

import U.o_2
import U.s_2
import U.Z
import U.u
import U.E
import U.T
import U.i

class DividerSection(val kind: Int) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, changed: Int) {
        when (kind) {
            0 -> {
                // skip when nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // Kind 0 passes the composer through uncast. Here only the skip path needs it to
                // be an s_2.
                Ub.g_2.t(6, 2, composer,
                    androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.d(g0.m_2.c,
                        1.0F), 8), null)
            }
            else -> {
                // skip when nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val composerImpl = composer as s_2
                // The shape is read between this keyed start and the u(false) below, so the two
                // calls must stay paired.
                composerImpl.Z(-953894842)
                val shape = Jb.a_2.b(composerImpl).b
                composerImpl.u(false)
                zb.b_2.i(null, shape, 0L, 0L, null, 0.0F, CardContent.DEFAULT, composer, 1572864, 61)
            }
        }
    }

    /**
     * Only kind 0 has a shared instance; any other kind must be constructed directly.
     */
    companion object {
        @JvmField
        val divider = DividerSection(0)
    }
}
