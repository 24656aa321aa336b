/*
 * Shares one INSTANCE, built with arity 0 to match its zero-argument invoke returning Unit.
 */
package app.theme3

import kotlin.jvm.internal.Lambda

/**
 * Callback that does nothing.
 */
class EmptyContentFive(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = EmptyContentFive(0)
    }
}
