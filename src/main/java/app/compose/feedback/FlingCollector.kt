/*
 * Serves as the body of a pointer-input block. It builds a spline decay from the scope's density
 * and runs the endless gesture loop with that decay.
 */
package app.compose.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.splineBasedDecay
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

class FlingCollector(private val onStart: () -> Unit, private val onEnd: () -> Unit, private val offsetAnimatable: Animatable<Float, AnimationVector1D>, private val velocityAnimatable: Animatable<Float, AnimationVector1D>, private val onFinished: () -> Unit) {

    public suspend operator fun invoke(state: PointerInputScope) {
        val decay = splineBasedDecay<Float>(state)
        // Animations that the loop launches become children of this scope, so cancelling the
        // pointer input cancels them too; the call never returns normally.
        coroutineScope {
            FlingLoop(state = state, onStart = onStart, onEnd = onEnd, decay = decay, offsetAnimatable = offsetAnimatable, velocityAnimatable = velocityAnimatable, onFinished = onFinished).invoke(this)
        }
    }
}
