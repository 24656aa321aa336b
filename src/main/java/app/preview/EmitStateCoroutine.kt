/*
 * Starts collecting state.a through Ed.j0_2.n, using an action that P.G_2 builds from modifier.
 * The first run sets label 1 and returns COROUTINE_SUSPENDED without looking at the call's result.
 * A later resume only checks the incoming result and completes with Unit.
 */
package app.preview

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class EmitStateCoroutine(
    private val state: B.l_2,
    private val modifier: e0.s_2<*>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before collection starts, 1 after it has been launched; any other value throws.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // No scope is kept because the body never uses the CoroutineScope argument.
        return EmitStateCoroutine(state, modifier, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as EmitStateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                U5.b_2.R0(obj)
                val action = P.G_2(modifier, 3)
                label = 1

                // Collecting the flow never completes, so this always suspends
                Ed.j0_2.n(state.a, action, this)
                return coroutine_suspended
            }
            1 -> {
                U5.b_2.R0(obj)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
