/*
 * Keeps accepting gestures on a pointer-input scope. Each pass builds a fresh DragGestureCoroutine
 * from the captured callbacks, decay spec and animatables, then hands it to A0 on pointerScope,
 * cast to x0.P_2. The loop exits only when that call suspends, leaving label 1 so that a resume
 * starts the next pass. invoke returns COROUTINE_SUSPENDED after running invokeSuspend, whatever
 * that returned.
 */
package app.preview

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DragLoopCoroutine(
    private val pointerScope: x0.A_2,
    private val onStart: () -> Unit,
    private val onEnd: () -> Unit,
    private val decaySpec: app.ui9.C_2<Float>,
    private val animatable: u.e_2<Float, *>,
    private val offsetAnimatable: u.e_2<Float, *>,
    private val onCancel: () -> Unit,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Scope from create, rewritten on each pass so that a resume can recover it.
     */
    private var scopeValue: Any? = null
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A fresh copy per start keeps label and scope separate between runs.
        val acc2 = DragLoopCoroutine(pointerScope, onStart, onEnd, decaySpec, animatable, offsetAnimatable, onCancel, completion as Continuation<Any?>)
        acc2.scopeValue = value
        return acc2
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as DragLoopCoroutine).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        val scope: CoroutineScope

        when (label) {
            0 -> {
                U5.b_2.R0(obj)
                scope = scopeValue as CoroutineScope
            }
            1 -> {
                // Resumed after a gesture finished: restore the scope and fall into the loop for
                // the next one.
                scope = scopeValue as CoroutineScope
                U5.b_2.R0(obj)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Handle one drag gesture after another for as long as the scope lives
        do {
            // A new instance per pass means each gesture starts at label 0 with no tracker left
            // from the previous one.
            val gesture = DragGestureCoroutine(onStart, scope, onEnd, decaySpec, animatable, offsetAnimatable, onCancel, null)
            scopeValue = scope
            label = 1
        } while ((pointerScope as x0.P_2).A0(gesture, this) !== coroutine_suspended)
        return coroutine_suspended
    }
}
