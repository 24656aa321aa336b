/*
 * Draws one item in a composition. Unless recomposition can be skipped, it calls u_2.a with a
 * modifier chain built from m_2.c, sizes 24f and 1f, a fixed colour and Q_2.a. DIVIDER_ITEM and
 * SECOND_DIVIDER_ITEM both draw through the same drawItem path.
 */
package app.editor.icons

import C.u_2
import D.c_2
import U.o_2
import U.s_2
import app.functional.m_2
import kotlin.jvm.internal.Lambda
import n0.Q_2
import U.E
import U.T
import U.g
import U.e
import U.o
import U.a

class ItemContent(val variant: Int) : Lambda<Unit>(3), Function3<c_2, o_2, Int, Unit> {
    fun drawItem(item: c_2, composer: o_2, changed: Int) {
        // Skip when the composer reports that nothing has changed
        if ((changed and 0x51) == 16) {
            // Only when the masked bits equal 16 and E() is true does T() run and drawing stop.
            val composerImpl = composer as s_2
            if (composerImpl.E()) {
                composerImpl.T()
                return
            }
        }
        u_2.a(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.d_2.e(m_2.c, 24f), 1f), androidx.compose.ui.graphics.a_2.e(4281940797L), Q_2.a), composer, 6)
    }

    override fun invoke(item: c_2, composer: o_2, changed: Int) {
        drawItem(item, composer, changed)
    }

    companion object {
        @JvmField
        val DIVIDER_ITEM = ItemContent(0)

        @JvmField
        val SECOND_DIVIDER_ITEM = ItemContent(1)
    }
}
