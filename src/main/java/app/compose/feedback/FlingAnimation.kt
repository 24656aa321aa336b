/*
 * Finishes a released drag. It springs the offset back to zero using the release velocity. For a
 * negative fling whose predicted stop lies farther than the pointer area's height, it instead lets
 * the offset coast under decay. In parallel, it fades the second animatable and then fires the
 * finish callback.
 */
package app.compose.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class FlingAnimation(private val startVelocity: Float, private val targetOffset: Float, private val state: AwaitPointerEventScope, private val offsetAnimatable: Animatable<Float, AnimationVector1D>, private val decay: DecayAnimationSpec<Float>, private val velocityAnimatable: Animatable<Float, AnimationVector1D>, private val onFinished: () -> Unit) {

    public suspend operator fun invoke(scope: CoroutineScope) {
        // Settle back to zero unless flung in the negative direction beyond the height
        if (startVelocity >= 0 || abs(targetOffset) <= state.size.height) {
            offsetAnimatable.animateTo(0f, initialVelocity = startVelocity)
        } else {
            // The two launches run concurrently, so onFinished fires after the 300 ms fade whether
            // or not the decay has already come to rest.
            scope.launch {
                offsetAnimatable.animateDecay(startVelocity, decay)
            }
            scope.launch {
                DelayedInvoke(velocityAnimatable, onFinished)()
            }
        }
    }
}
