/*
 * A NavReceiver callback with an empty body, shared through one instance.
 */
package app.preview2

import app.nav2.NavReceiver

internal class EmptyReceiverBlock : Function1<NavReceiver, Unit> {
    override fun invoke(p1: NavReceiver) {
    }

    companion object {
        val instance = EmptyReceiverBlock()
    }
}
