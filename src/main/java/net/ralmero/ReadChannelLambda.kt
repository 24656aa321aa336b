/*
 * Wraps the receiver's read loop in a suspending lambda, casting its scope to O_2 to pass a.
 */
package net.ralmero

import io.ktor.utils.io.O_2
import io.ktor.utils.io.a0_2

internal fun ReadChannelLambda(
    receiver: SheetValue,
): suspend a0_2.() -> Unit = {
    receiver.readLoop((this as O_2).a)
}
