/*
 * Entry point for a pointer-input block. Given the x0.A_2 scope, it builds a decay spec from
 * t.m0_2 of that scope. It then wraps the scope, the spec, the three callbacks and both
 * animatables in a DragLoopCoroutine and passes that to Bd.H_2.h0, suspending until the call
 * resumes it. Only the label carries across that suspension; the scope is needed on the first run
 * alone.
 */
package app.preview

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class GestureLoopCoroutine(
    private val onStart: () -> Unit,
    private val onEnd: () -> Unit,
    private val animatable: u.e_2<Float, *>,
    private val offsetAnimatable: u.e_2<Float, *>,
    private val onCancel: () -> Unit,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<x0.A_2, Continuation<Unit>, Any?> {

    /**
     * Pointer scope from create, read once on the first run.
     */
    private var scopeValue: Any? = null
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A fresh copy per start, with its own label and scope.
        val acc2 = GestureLoopCoroutine(onStart, onEnd, animatable, offsetAnimatable, onCancel, completion as Continuation<Any?>)
        acc2.scopeValue = value
        return acc2
    }

    override fun invoke(p1: x0.A_2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as GestureLoopCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                U5.b_2.R0(obj)
                val pointerScope = scopeValue as x0.A_2
                // Decay spec derived from the pointer scope's density
                val decaySpec = app.ui9.C_2<Float>(t.m0_2(pointerScope))
                // The spec is built once per run and reused by every gesture, since
                // DragLoopCoroutine passes the same instance to each DragGestureCoroutine.
                val loop = DragLoopCoroutine(pointerScope, onStart, onEnd, decaySpec, animatable, offsetAnimatable, onCancel, null)
                label = 1
                
                // If the call suspends, the resume lands at label 1 and completes with Unit.
                if (Bd.H_2.h0(loop, this) === coroutine_suspended) return coroutine_suspended
            }
            1 -> {
                U5.b_2.R0(obj)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
