@file:Suppress("ClassName", "UNCHECKED_CAST")

package u

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Compose's Animatable under its short name. */
typealias e_2<T, V> = Animatable<T, V>

/**
 * Animatable.animateTo(targetValue, animationSpec, initialVelocity, block) as lowered code calls it,
 * with the continuation given and its result returned (COROUTINE_SUSPENDED while it runs); mask bit
 * 2 leaves the spec, 4 the start velocity and 8 the block at the library's defaults.
 */
fun c(
    animatable: Animatable<*, *>, targetValue: Any?, animationSpec: AnimationSpec<*>?, initialVelocity: Any?,
    block: ((Animatable<*, *>) -> Unit)?, continuation: Continuation<*>, mask: Int,
): Any? {
    val target = animatable as Animatable<Any?, AnimationVector>
    val spec = animationSpec as AnimationSpec<Any?>?
    val run: suspend () -> Any? = {
        when {
            mask and 2 != 0 && mask and 4 != 0 -> target.animateTo(targetValue, block = if (mask and 8 != 0) null else block)
            mask and 2 != 0 -> target.animateTo(targetValue, initialVelocity = initialVelocity, block = if (mask and 8 != 0) null else block)
            mask and 4 != 0 -> target.animateTo(targetValue, spec!!, block = if (mask and 8 != 0) null else block)
            else -> target.animateTo(targetValue, spec!!, initialVelocity, if (mask and 8 != 0) null else block)
        }
    }
    return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
