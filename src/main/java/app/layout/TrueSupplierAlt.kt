/*
 * Same as TrueSupplier: returns true on every call, and INSTANCE has arity zero.
 */
package app.layout

import kotlin.jvm.internal.Lambda

class TrueSupplierAlt(arity: Int) : Lambda<Boolean>(arity), Function0<Boolean> {

    override fun invoke(): Boolean = true

    companion object {
        @JvmField val INSTANCE = TrueSupplierAlt(0)
    }
}
