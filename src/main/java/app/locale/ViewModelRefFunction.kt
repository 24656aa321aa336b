package app.locale

import kotlin.jvm.internal.FunctionReference

/**
 * Invoking with a receiver that is not MemeLibraryActions throws ClassCastException.
 */
class ViewModelRefFunction(
    arity: Int,
    owner: Any?,
    type: Class<*>,
    name: String,
    sig: String,
    flags: Int,
) : FunctionReference(arity, owner, type, name, sig, flags),
    Function0<Any?> {
    override fun invoke() {
        // The referenced action has an empty body; only the receiver is checked.
        receiver as MemeLibraryCategoryController
    }
}
