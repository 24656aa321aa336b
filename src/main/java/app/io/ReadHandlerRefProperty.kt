/*
 * Gives reflective get and set access to a ReadChannel's readHandlerReference continuation through
 * the single shared INSTANCE, casting the receiver to ReadChannel both ways.
 */
package app.io

import Bd.CancellableContinuation
import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReadHandlerRefProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A receiver that is not a ReadChannel, or a non-null value that is not a
     * CancellableContinuation, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadChannel).readHandlerReference = value as CancellableContinuation<*>?
    }

    override fun get(receiver: Any?): Any? = (receiver as ReadChannel).readHandlerReference

    companion object {
        @JvmField
        val INSTANCE = ReadHandlerRefProperty(
            ReadChannel::class.java,
            "readHandlerReference",
            "getReadHandlerReference()Lkotlinx/coroutines/CancellableContinuation;",
            0,
        )
    }
}
