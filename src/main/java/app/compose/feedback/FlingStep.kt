/*
 * Runs one complete gesture. It waits for a press, tracks the horizontal drag and records
 * velocity. On release it predicts where decay would stop, sets offset bounds from the pointer
 * area's height and launches the release animation.
 */
package app.compose.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FlingStep(private val onStart: () -> Unit, private val scope: CoroutineScope, private val onDone: () -> Unit, private val decay: DecayAnimationSpec<Float>, private val offsetAnimatable: Animatable<Float, AnimationVector1D>, private val velocityAnimatable: Animatable<Float, AnimationVector1D>, private val onFinished: () -> Unit) {

    public suspend operator fun AwaitPointerEventScope.invoke(): Job {
        val down = awaitFirstDown()
        onStart()
        val recorder = VelocityTracker()
        // UNDISPATCHED makes this coroutine run at once, up to its first suspension, before drag
        // handling starts.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            TwoStepCoroutine(offsetAnimatable, velocityAnimatable).invoke(this)
        }
        // Returns when the pointer is lifted or the drag is cancelled; the handler receives each
        // move along with the recorder.
        horizontalDrag(down.id, PointerInputHandler(onStart, offsetAnimatable, scope, recorder))
        onDone()
        // A maximum of Float.MAX_VALUE on both axes means the measured velocity is never clamped.
        val velocity = recorder.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE)).x
        val value = offsetAnimatable.value
        val decayTarget = decay.calculateTargetValue(value, velocity)
        // With height 800 the offset is bounded to [-2400, 800], so even a long decay stops at
        // -2400.
        val directMaxOffset = -size.height * 3f
        offsetAnimatable.updateBounds(directMaxOffset, size.height.toFloat())
        return scope.launch {
            FlingAnimation(velocity, decayTarget, this@invoke, offsetAnimatable, decay, velocityAnimatable, onFinished)(this)
        }
    }
}
