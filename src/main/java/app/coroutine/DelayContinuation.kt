/*
 * Holds the saved state for resuming withTimeoutOrNull: the runtime calls invokeSuspend with the
 * resumed value, which stores it and calls the function again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

// Suspension state of withTimeoutOrNull; resuming re-enters it with this continuation.
internal class DelayContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var coroutine: Ref.ObjectRef<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit of label tells the called function it is being resumed and should
        // reuse this continuation.
        label = label or Int.MIN_VALUE
        val timeout: suspend (Long, suspend CoroutineScope.() -> Any?) -> Any? = ::withTimeoutOrNull
        @Suppress("UNCHECKED_CAST")
        return (timeout as (Long, Any?, Continuation<Any?>) -> Any?).invoke(0L, null, this)
    }
}
