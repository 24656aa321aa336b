/*
 * Defers a snapTo call: invoke moves the stored Animatable2 straight to the stored target, with no
 * spec.
 */
package app.preview

import app.ui9.Animatable2
import kotlinx.coroutines.CoroutineScope

private class AnimateValueContinuation(
    private val animatable: Animatable2,
    private val target: Float,
) {

    suspend fun invoke(scope: CoroutineScope) {
        animatable.snapTo(target)
    }
}
