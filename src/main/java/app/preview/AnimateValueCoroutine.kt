/*
 * Settles a dragged value after release, as a resumable suspend lambda whose label field records
 * where to resume. On the first run it reads the coroutine scope stored by create and then takes
 * one of two branches. In one branch it hands DecayAnimationCoroutine for animatableValue and
 * ResetAnimationCoroutine for offsetAnimatable to zb.b_2.V0 and returns right away.
 * ResetAnimationCoroutine animates to 0 and then calls onEnd. In the other branch it calls u.e_2.c
 * on animatableValue with 0 and the release velocity, suspending until that call resumes it.
 */
package app.preview

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class AnimateValueCoroutine(
    private val velocity: Float,
    private val targetValue: Float,
    private val state: x0.b_2,
    private val animatableValue: u.e_2<Float, *>,
    private val animationSpec: app.ui9.C_2<Float>,
    private val offsetAnimatable: u.e_2<Float, *>,
    private val onEnd: () -> Unit,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Holds the value passed to create; the first run reads it back as a CoroutineScope.
     */
    private var scopeValue: Any? = null
    /**
     * Resume point: 0 before the first run, 1 after the return-to-zero call suspended; any other
     * value throws.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a fresh copy with the same captured values, so label and scope are never
        // shared between runs.
        val acc2 = AnimateValueCoroutine(velocity, targetValue, state, animatableValue, animationSpec, offsetAnimatable, onEnd, completion as Continuation<Any?>)
        acc2.scopeValue = value
        return acc2
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Builds the copy and runs it on the calling thread until it first suspends, with Unit as
        // the starting result.
        return (create(p1, p2) as AnimateValueCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                U5.b_2.R0(obj)
                val scope = scopeValue as CoroutineScope
                // Negative velocity with a target beyond the height: run the decay and the reset
                // animation in parallel; otherwise animate back to zero
                if (!(velocity >= 0.0f) && !(Math.abs(targetValue) <= ((state as x0.N_2).e.I and 0xffffffffL).toInt())) {
                    // Reached when velocity is negative or NaN and |targetValue| exceeds the low
                    // 32 bits of state's e.I; e.g. velocity -800 and target -2000 against a bound
                    // of 1500. Neither call suspends this lambda, so it completes with Unit at
                    // once.
                    zb.b_2.V0(scope, null, null, DecayAnimationCoroutine(animatableValue, velocity, animationSpec, null), 3)
                    zb.b_2.V0(scope, null, null, ResetAnimationCoroutine(offsetAnimatable, onEnd, null), 3)
                } else {
                    // Set before the call so that a resume re-enters at branch 1 instead of
                    // restarting the animation.
                    label = 1
                    if (u.e_2.c(animatableValue, 0.0f, null, velocity, null, this, 10) === coroutine_suspended) return coroutine_suspended
                }
            }
            1 -> {
                // The incoming obj is the result of the awaited animation call; nothing else runs
                // before completing.
                U5.b_2.R0(obj)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
