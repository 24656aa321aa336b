/*
 * Bound function reference that, given a RenderSpec and a callback, forwards both to
 * RenderHelpers.render together with its receiver.
 */
package app.notes.ui

import app.render.RenderHelpers
import app.render.RenderSpec
import kotlin.jvm.internal.FunctionReference

class ReceiverBindingFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags),
    Function2<RenderSpec, Function1<app.nav2.I_2, Unit>, Any?> {
    override fun invoke(spec: RenderSpec, callback: Function1<app.nav2.I_2, Unit>) {
        // The cast throws ClassCastException if the bound receiver is not a k2.q_2.
        RenderHelpers.render(receiver as k2.q_2, spec, callback)
    }
}
