/*
 * Runs tap-gesture detection on the captured PointerInputScope as a resumable coroutine body, with
 * a TapCallback built from the FieldState. invoke always makes a fresh instance through create,
 * which ignores its input value, so collectLabel starts at 0; invokeSuspend then walks
 * collectLabel as a two-state machine.
 */
package app.compose.ui

import app.compose.SuspendLambda
import functions.Function2
import gestures.TapGestures
import input.PointerInputScope
import intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import lang.UnitValue
import results.ResultKt
import state.FieldState

class FlowCollectCoroutine(
    @JvmField val label: PointerInputScope,
    @JvmField val source: FieldState,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var collectLabel = 0

    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> =
        FlowCollectCoroutine(label, source, continuation)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as FlowCollectCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (collectLabel) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val callback = TapCallback(source, 1)
                // The label is advanced before detect is called so that resuming after a
                // suspension enters branch 1, which only rethrows a failed result.
                collectLabel = 1
                if (TapGestures.detect(label, null, null, callback, this, 7) === suspended) return suspended
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}
