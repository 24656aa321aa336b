/*
 * Stops any animation running on first, then any running on second, when run as a coroutine block.
 * Each stop suspends, so second is stopped only after the stop on first returns.
 */
package app.compose.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class TwoStepCoroutine(
    private val first: Animatable<Float, AnimationVector1D>,
    private val second: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        first.stop()
        second.stop()
    }
}
