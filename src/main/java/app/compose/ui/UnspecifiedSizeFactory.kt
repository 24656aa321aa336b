/*
 * Returns a new PackedSize holding PackedSize.UNSPECIFIED on every call, with no inputs.
 */
package app.compose.ui

import functions.Function0
import kotlin.jvm.internal.Lambda
import unit.PackedSize

object UnspecifiedSizeFactory : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val unspecified = PackedSize.UNSPECIFIED
        return PackedSize(unspecified)
    }
}
