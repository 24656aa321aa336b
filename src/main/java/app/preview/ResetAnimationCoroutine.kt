/*
 * Animates a float back to 0 and then calls onFinished, as a lambda with a single suspension whose
 * resume value is a Result. The animation call gets a spec from u.f_2.w and this coroutine as its
 * continuation. A failed result makes getOrThrow throw on either path, so onFinished runs only
 * after the animation ends normally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.preview

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ResetAnimationCoroutine(
    private val animatable: u.e_2<Float, *>,
    private val onFinished: () -> Unit,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before the animation call, 1 after it suspended.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResetAnimationCoroutine(animatable, onFinished, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Starts from a successful Unit result so the first getOrThrow passes.
        return (create(p1, p2) as ResetAnimationCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                obj.getOrThrow()
                val spec = u.f_2.w<Float>(300, 0, null, 6)
                label = 1
                
                if (u.c(animatable, 0.0f, spec, null, null, this, 12) === coroutine_suspended) return coroutine_suspended
            }
            1 -> {
                // Rethrows if the animation resumed with a failure, skipping onFinished.
                obj.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached either directly, when the animation call returned without suspending, or after a
        // successful resume.
        onFinished()
        return Unit
    }
}
