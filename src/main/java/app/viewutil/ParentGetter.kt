/*
 * Function reference to ViewParent.getParent, shared through INSTANCE; invoke returns the parent
 * of the given ViewParent, or null when it has none, and throws for other types.
 */
package app.viewutil

import android.view.ViewParent
import kotlin.jvm.internal.FunctionReferenceImpl

class ParentGetter(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = ParentGetter(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0)
    }

    override fun invoke(p1: Any?): Any? {
        return (p1 as ViewParent).parent
    }

}
