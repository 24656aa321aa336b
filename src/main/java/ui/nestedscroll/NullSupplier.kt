package ui.nestedscroll

import kotlin.jvm.internal.Lambda

/**
 * Function object whose invoke always returns null; the shared INSTANCE uses arity 0.
 */
class NullSupplier(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullSupplier(0)
    }
}
