/*
 * A one-argument callback that takes an Appearance and ignores it; IGNORE_RESULT is a shared ready
 * instance.
 */
package app.screens

import app.material.entity.Appearance
import kotlin.jvm.internal.Lambda

class IgnoreResultConsumer(arity: Int) : Lambda<Unit>(arity), Function1<Appearance, Unit> {
    override fun invoke(s: Appearance) {
        // no-op
    }

    companion object {
        @JvmField
        val IGNORE_RESULT = IgnoreResultConsumer(1)
    }
}
