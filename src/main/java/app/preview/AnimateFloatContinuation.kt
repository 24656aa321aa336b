/*
 * Holds an Animatable2, a target and an AnimationSpec so that a later suspending invoke animates
 * toward that target with that spec.
 */
package app.preview

import app.ui9.Animatable2
import app.ui9.animateTo
import app.ui.animation.AnimationSpec
import kotlinx.coroutines.CoroutineScope

private class AnimateFloatContinuation(
    private val animatable: Animatable2,
    private val target: Float,
    private val spec: AnimationSpec,
) {

    suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(target, spec, null)
    }
}
