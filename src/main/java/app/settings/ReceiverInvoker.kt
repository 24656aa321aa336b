/*
 * Bound two-argument function reference: invoking it passes the route and the options block to
 * navigate, with the bound receiver cast to ContentRenderer, which throws for any other receiver.
 */
package app.settings

import app.compose5.ContentRenderer
import app.compose5.RouteOptions
import app.routing.Route
import app.routing.navigate
import kotlin.jvm.internal.FunctionReference

class ReceiverInvoker :
    FunctionReference,
    Function2<Route, Function1<RouteOptions, Unit>, Any?> {

    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int)
        : super(arity, receiver, owner, name, signature, flags)

    override fun invoke(p0: Route, p1: Function1<RouteOptions, Unit>) {
        navigate(this.receiver as ContentRenderer, p0, p1)
    }
}
