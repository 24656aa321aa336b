/*
 * Adapts a RouteController into a two-argument function: each call forwards the request and
 * callback to ActionBinder.bind, with the stored controller as the receiver.
 */
package app.print

import app.action.ActionBinder
import app.action.ActionRequest
import app.nav2.RouteController

internal class BindFlowReference(private val receiver: RouteController) : (ActionRequest, (Any?) -> Unit) -> Unit {
    override fun invoke(request: ActionRequest, callback: (Any?) -> Unit) {
        ActionBinder.bind(receiver, request, callback)
    }
}
