package app.consent

import kotlin.jvm.internal.FunctionReference

class ClearCallbackRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
), Function0<Any?> {
    /**
     * Invoking only checks the receiver. It has no other effect.
     */
    override fun invoke(): Any? {
        // The referenced function has an empty body; only a non-null receiver is required
        receiver as ConsentComponent
        return Unit
    }
}
