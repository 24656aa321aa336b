/*
 * Tweens the given animatable to zero over 300 ms and only afterwards calls onFinished; cancelling
 * the animation skips the callback.
 */
package app.compose.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class DelayedInvoke(private val animatable: Animatable<Float, AnimationVector1D>, private val onFinished: () -> Unit) {

    public suspend operator fun invoke() {
        animatable.animateTo(targetValue = 0f, animationSpec = tween(durationMillis = 300))
        onFinished()
    }
}
