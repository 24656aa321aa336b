/*
 * A zero-argument callback that does nothing; INSTANCE is a shared ready instance.
 */
package app.screens

import kotlin.jvm.internal.Lambda

class EmptyActionOne(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
        // no-op
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyActionOne(0)
    }
}
