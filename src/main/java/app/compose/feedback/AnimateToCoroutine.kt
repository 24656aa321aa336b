/*
 * Animates a float Animatable to a fixed target with the given spec when run as a coroutine block.
 * The call suspends until that animation finishes or is interrupted by another call on the same
 * Animatable, so the coroutine ends only then.
 */
package app.compose.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class AnimateToCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val target: Float,
    private val animationSpec: AnimationSpec<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(target, animationSpec)
    }
}
