/*
 * Single-argument lambda that calls b(false) on its i_2, shared through INSTANCE with arity 1.
 */
package app.editor.icons

import kotlin.jvm.internal.Lambda
import l0.i_2
import l0.b

class FocusDisabledBlock(arity: Int) : Lambda<Unit>(arity), Function1<i_2, Unit> {
    override fun invoke(p: i_2): Unit {
        p.b(false);
    }

    companion object {
        @JvmField
        val INSTANCE = FocusDisabledBlock(1)
    }
}
