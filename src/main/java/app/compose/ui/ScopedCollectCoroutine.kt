/*
 * Runs a SessionStore as the body of a coroutine scope inside a resumable coroutine. The
 * SessionStore is built from the PointerInputScope passed at invocation plus the captured host and
 * collector. create copies host and collector into a fresh instance and stores the incoming value,
 * which invokeSuspend later reads as the PointerInputScope. invoke always goes through create, so
 * each run starts at collectLabel 0.
 */
package app.compose.ui

import app.compose.SuspendLambda
import app.coroutine.ComposeHelpers
import functions.Function2
import input.PointerInputScope
import intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import lang.UnitValue
import results.ResultKt
import state.FieldState

class ScopedCollectCoroutine(
    @JvmField val host: TextGestureManager,
    @JvmField val collector: FieldState,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var collectLabel = 0

    @JvmField
    var value: Any? = null

    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        val copy = ScopedCollectCoroutine(host, collector, continuation)
        copy.value = value
        return copy
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as ScopedCollectCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (collectLabel) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val scope = value as PointerInputScope
                val collector = this.collector
                val host = this.host
                val session = SessionStore(scope, host, collector, null)
                // Setting the label before the call makes a resumption after suspension take
                // branch 1, which only rethrows a failure.
                collectLabel = 1
                if (ComposeHelpers.coroutineScope(session, this) === suspended) return suspended
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}
