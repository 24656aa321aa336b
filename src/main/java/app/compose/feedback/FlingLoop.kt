/*
 * Handles gestures forever, one per pass. Each pass opens a fresh pointer-event scope and runs a
 * newly built FlingStep with the same callbacks and animatables. Animations launched into the
 * shared scope outlive the pass that started them, and the Job each step returns is dropped. The
 * loop ends only when its coroutine is cancelled.
 */
package app.compose.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class FlingLoop(private val state: PointerInputScope, private val onStart: () -> Unit, private val onEnd: () -> Unit, private val decay: DecayAnimationSpec<Float>, private val offsetAnimatable: Animatable<Float, AnimationVector1D>, private val velocityAnimatable: Animatable<Float, AnimationVector1D>, private val onFinished: () -> Unit) {

    public suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {
            state.awaitPointerEventScope {
                with(FlingStep(onStart = onStart, scope = scope, onDone = onEnd, decay = decay, offsetAnimatable = offsetAnimatable, velocityAnimatable = velocityAnimatable, onFinished = onFinished)) {
                    invoke()
                }
            }
        }
    }
}
