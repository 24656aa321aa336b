/*
 * Runs a suspend action for one AppState. On the first step it builds a CallbackDispatcher for
 * that state and registers it on scope's completion. It then calls action with the same state,
 * passing itself as the continuation so that a suspending action resumes it later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import app.coroutine.Job2
import app.frame.CallbackDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class CollectAllLambda(
    private val scope: Job2,
    private val action: Function2<AppState, Continuation<Unit>, Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<AppState, Continuation<Unit>, Any?> {

    private var label = 0
    private var value: Any? = null

    /**
     * Each call gets a fresh instance that shares scope and action. The argument is kept in value,
     * and the label 0 step casts it back to AppState.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CollectAllLambda(scope, action, completion as Continuation<Any?>?)
        lambda.value = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: AppState, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as CollectAllLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val state = value as AppState
                val dispatcher = CallbackDispatcher(state, 25)
                scope.invokeOnCompletion(dispatcher)
                // label is set to 1 before action is called. A later resume therefore skips the
                // setup and only rethrows a failure from action.
                label = 1
                if (action.invoke(state, this as Continuation<Unit>) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
