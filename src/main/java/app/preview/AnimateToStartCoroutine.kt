/*
 * Suspend function object that moves a float Animatable to 1 at a constant rate over the given
 * Duration, or stops it where it is when the duration is null.
 */
package app.preview

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import anim.AnimationScale
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

internal class AnimateToStartCoroutine(
    private val duration: Duration?,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Animations are turned off: leave the value where it is
        if (AnimationScale.durationScale(scope.coroutineContext) == 0F) {
            return
        }
        if (duration == null) {
            animatable.stop()
        } else {
            // Linear tween to 1 in whole milliseconds, so a 1.5 s duration becomes a 1500 ms tween
            // and fractions of a millisecond are dropped.
            animatable.animateTo(
                1F,
                tween(duration.inWholeMilliseconds.toInt(), easing = LinearEasing)
            )
        }
    }
}
