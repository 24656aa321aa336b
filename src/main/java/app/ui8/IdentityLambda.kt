/*
 * Returns its single argument unchanged, and IDENTITY is a shared one-argument instance.
 */
package app.ui8

import kotlin.jvm.internal.Lambda

class IdentityLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return p1
    }

    companion object {
        @JvmField
        val IDENTITY = IdentityLambda(1)
    }
}
