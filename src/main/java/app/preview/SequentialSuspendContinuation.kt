/*
 * Awaits two Animatable2 instances in order.
 */
package app.preview

import app.ui9.Animatable2
import kotlinx.coroutines.CoroutineScope

private class SequentialSuspendContinuation(
    private val firstStep: Animatable2,
    private val secondStep: Animatable2,
) {

    suspend fun invoke(scope: CoroutineScope) {
        firstStep.awaitAnimation()
        // This wait starts only after firstStep's awaitAnimation returns.
        secondStep.awaitAnimation()
    }
}
