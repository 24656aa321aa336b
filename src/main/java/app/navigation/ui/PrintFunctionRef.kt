package app.navigation.ui

import app.design.ui.ButtonRequest
import app.design.ui.ButtonUi
import app.requests.RequestHandler

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference passing a request and its callback to [ButtonUi.dispatch] with the bound receiver. */
class PrintFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (ButtonRequest, (Any?) -> Unit) -> Any? {

    /**
     * Throws ClassCastException unless the bound receiver is a RequestHandler. Both arguments are
     * forwarded unchanged.
     */
    override fun invoke(p1: ButtonRequest, p2: (Any?) -> Unit) {
        ButtonUi.dispatch(receiver as RequestHandler, p1, p2)
    }
}
