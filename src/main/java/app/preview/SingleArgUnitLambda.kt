/*
 * A no-op one-argument function that casts its argument to J0.E_2, returns Unit and is shared as
 * INSTANCE.
 */
package app.preview

import kotlin.jvm.internal.Lambda

class SingleArgUnitLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = (it as J0.E_2).let { _ -> }

    companion object {
        @JvmField
        val INSTANCE = SingleArgUnitLambda(1)
    }
}
