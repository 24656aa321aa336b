/*
 * Wraps the receiver's write loop in a suspending lambda that passes a from its O_2 scope.
 */
package net.ralmero

import io.ktor.utils.io.O_2

internal fun WriteChannelLambda(
    receiver: SheetValue,
): suspend O_2.() -> Unit = {
    receiver.writeLoop(a)
}
