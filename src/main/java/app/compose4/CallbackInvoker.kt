/*
 * Zero-argument lambda: kind 0 invokes callback as ec.a_2 and returns true, and any other kind
 * returns Z_2.a(callback).y(Y_2.b).
 */
package app.compose4

import P.Y_2
import P.Z_2

class CallbackInvoker(
    val callback: Any?,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0), ec.a_2 {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (callback as ec.a_2).invoke()
                true
            }
            else -> Z_2.a(callback as Z_2?).y(Y_2.b)
        }
    }
}
