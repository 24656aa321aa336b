package app.animation

import app.coroutine.CoroutineScope
import app.frame.MutableState2
import app.ui.geometry.Offset
import app.ui9.Animatable2

class PulseAnimationLambda(
    val engine: Engine,
    val animation: Animatable2,
    val duration: Long,
    val offsetState: MutableState2<Offset>,
    val valueState: MutableState2<Offset>
)  {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Progress runs from 0 to 2, and each call ends by animating to 2. A NaN value matches no
        // branch, so only the final animateTo runs.
        val current = animation.value.toFloat()
        when {
            // At either end of the cycle: remember the old offset and restart from 0
            current == 0f || current == 2f -> {
                valueState.value = Offset(offsetState.value.packedValue)
                offsetState.value = Offset(duration)
                animation.snapTo(0f)
            }
            current <= 1f -> {
                offsetState.value = Offset(duration)
            }
            // Past the midpoint: mirror the progress so the animation continues smoothly
            current > 1f -> {
                valueState.value = Offset(offsetState.value.packedValue)
                offsetState.value = Offset(duration)
                // Mirrors the value around 1, so 1.4 restarts at 0.6 before animating to 2.
                animation.snapTo(2f - animation.value.toFloat())
            }
        }
        animation.animateTo(2f, engine.animationSpec)
    }
}
