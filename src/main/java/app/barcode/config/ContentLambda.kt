/*
 * Function object that, with kind 0, draws AlertManager.ContentBlock with a modifier built from
 * m_2.c and 1.0f, and with any other kind calls U2.f_2.T0; instance is the kind-0 one.
 */
package app.barcode.config

import U.o_2
import U.s_2
import app.ui.common.AlertManager
import app.functional.m_2
import U.E
import U.T

class ContentLambda(val kind: Int) : (o_2, Int) -> Unit {

    override operator fun invoke(composer: o_2, changed: Int) {
        // nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as s_2
            if (composerImpl.E()) {
                composerImpl.T()
                return
            }
        }
        when (kind) {
            0 -> AlertManager.ContentBlock(androidx.compose.foundation.layout.d_2.d(m_2.c, 1.0f), composer, 6, 0)
            else -> U2.f_2.T0(null, null, composer, 0, 3)
        }
    }

    companion object {
        val instance = ContentLambda(0)
    }
}
