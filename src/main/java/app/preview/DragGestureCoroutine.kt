/*
 * Handles one pointer gesture: it waits for a press, follows the drag, then starts the settle
 * animation from the release velocity. It suspends twice inside the pointer scope x0.b_2. Label 1
 * resumes with the press returned by z.t1_2.c, and label 2 resumes after app.compose5.U_2.i.
 * Between them, velocityTracker and scopeValue carry the state that locals lose across a
 * suspension. After the drag it calls onComplete, derives a target from decaySpec with u.f_2.k,
 * limits animatable, and passes an AnimateValueCoroutine to zb.b_2.V0.
 */
package app.preview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

class DragGestureCoroutine(
    private val onDragStart: () -> Unit,
    private val scope: CoroutineScope,
    private val onComplete: () -> Unit,
    private val decaySpec: app.ui9.C_2<Float>,
    private val animatable: u.e_2<Float, *>,
    private val offsetAnimatable: u.e_2<Float, *>,
    private val onDragEnd: () -> Unit,
    continuation: Continuation<Any?>?
) : RestrictedSuspendLambda(2, continuation), Function2<x0.b_2, Continuation<Unit>, Any?> {

    /**
     * Created on press and kept in a field because the local copy does not survive the second
     * suspension.
     */
    private var velocityTracker: y0.d_2? = null
    private var label = 0
    /**
     * First the value given to create, then reassigned before the second suspension so the label 2
     * path can read the pointer scope back.
     */
    private var scopeValue: Any? = null

    override fun invokeSuspend(obj: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        val tracker: y0.d_2?
        val pointerScope: x0.b_2
        // Resume after the drag: rebuild locals from fields and go straight to the release
        // handling below.
        if (label == 2) {
            tracker = velocityTracker
            pointerScope = scopeValue as x0.b_2
            U5.b_2.R0(obj)
        } else {
            // Wait for the first pointer down, then track the drag
            val down: Any?
            when (label) {
                0 -> {
                    U5.b_2.R0(obj)
                    pointerScope = scopeValue as x0.b_2
                    label = 1
                    down = z.t1_2.c(pointerScope, this, 3)
                    if (down === coroutine_suspended) return coroutine_suspended
                }
                1 -> {
                    pointerScope = scopeValue as x0.b_2
                    U5.b_2.R0(obj)
                    // On resume the press event arrives as the result value.
                    down = obj
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val change = down as x0.u_2
            onDragStart()
            val pointerId = change.a
            val newTracker = y0.d_2()
            zb.b_2.V0(scope, null, CoroutineStart.UNDISPATCHED, DragStartAnimationCoroutine(animatable, offsetAnimatable, null), 1)
            // The same newTracker goes into the drag callback and is read for the velocity below,
            // so the samples collected during the drag determine the release speed.
            val onDrag = X9.t_2(onDragStart, animatable, scope, newTracker, 1)
            // All state needed after the suspension is written to fields first; only fields
            // survive until the resume.
            scopeValue = pointerScope
            velocityTracker = newTracker
            tracker = newTracker
            label = 2
            if (app.compose5.U_2.i(pointerScope, pointerId, onDrag, this) === coroutine_suspended) return coroutine_suspended
        }
        onComplete()
        // tracker is non-null on both paths: either set just above or restored from the field on
        // resume.
        val velocity = X0.o_2.c(tracker!!.b(c4.a_2.N0(Float.MAX_VALUE, Float.MAX_VALUE)))
        val currentValue = (animatable.e() as Number).toFloat()
        // This target later picks the branch in AnimateValueCoroutine: decay away, or return to
        // zero.
        val targetValue = u.f_2.k(decaySpec, currentValue, velocity)
        val bounds = pointerScope as x0.N_2
        // Allow dragging up to three heights upwards and one height downwards
        val lowerBound = -(bounds.e.I and 0xffffffffL).toInt().toFloat() * 3
        val upperBound = (bounds.e.I and 0xffffffffL).toInt().toFloat()
        // Example: a masked bound of 500 gives limits -1500 and 500, applied before the settle
        // animation starts.
        animatable.i(lowerBound, upperBound)
        // Whatever zb.b_2.V0 returns becomes this lambda's result.
        return zb.b_2.V0(scope, null, null, AnimateValueCoroutine(velocity, targetValue, pointerScope, animatable, decaySpec, offsetAnimatable, onDragEnd, null), 3)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val gesture = DragGestureCoroutine(onDragStart, scope, onComplete, decaySpec, animatable, offsetAnimatable, onDragEnd, completion as Continuation<Any?>)
        gesture.scopeValue = value
        return gesture
    }

    override fun invoke(p1: x0.b_2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DragGestureCoroutine).invokeSuspend(Unit)
    }
}
