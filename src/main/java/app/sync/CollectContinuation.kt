/*
 * Stores the suspension state of runWithLifecycle: a lifecycle, an object ref, the last resumed
 * result and an integer label. When resumed, invokeSuspend records the result, sets bit 31 of
 * label and calls runWithLifecycle again, passing itself as the continuation.
 */
package app.sync

import androidx.lifecycle.Lifecycle
import app.scan.ui.runWithLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation of [runWithLifecycle]; keeps its state between suspensions.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class CollectContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    @JvmField var lifecycle: Lifecycle? = null
    @JvmField var ref: Ref.ObjectRef<Any?>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // For a failed Result this stores the wrapped failure object, not a thrown exception.
        this.result = result.value
        // Only bit 31, the sign bit, is set; the lower bits keep their value.
        this.label = this.label or (1 shl 31)
        // Re-enters the suspending function with this continuation
        @Suppress("UNCHECKED_CAST")
        val resume = ::runWithLifecycle as (Any?, Continuation<Any?>) -> Any?
        return resume(null, this)
    }
}
