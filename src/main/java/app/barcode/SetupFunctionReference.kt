/*
 * Two-argument function reference that passes a destination and its builder to
 * ComposeHelpers.navigateTo with the receiver as the first argument.
 */
package app.barcode

import app.helpers.ComposeHelpers
import app.helpers.Destination
import app.nav2.q_2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetupFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<Destination, Function1<Any?, Unit>, Any?> {
    override fun invoke(destination: Destination, builder: Function1<Any?, Unit>) {
        // Casting the receiver to q_2 throws if the reference was built with any other receiver.
        ComposeHelpers.navigateTo(this.receiver as q_2, destination, builder)
    }
}
