/*
 * Bound function reference that passes a ContentSpec and a NavReceiver block directly to
 * ContentHelpers.bindContent, using its receiver as the ContentRenderer.
 */
package app.preview2

import app.nav2.ContentRenderer
import app.nav2.NavReceiver
import contentkit.ContentHelpers
import contentkit.ContentSpec
import kotlin.jvm.internal.FunctionReference

internal class ReceiverAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags),
    Function2<ContentSpec, Function1<NavReceiver, Unit>, Any?> {

    override fun invoke(p1: ContentSpec, p2: Function1<NavReceiver, Unit>) {
        // The cast fails if the reference is bound to anything other than a ContentRenderer, and
        // no result is returned beyond Unit.
        ContentHelpers.bindContent(this.receiver as ContentRenderer, p1, p2)
    }
}
