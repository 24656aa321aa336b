/*
 * Suspends while the given animatable animates to 1 with the supplied spec.
 */
package app.bottomsheet

import app.ui9.Animatable2
import app.ui9.AnimationSpec2

internal suspend fun animateSheetCoroutine(
    animatable: Animatable2,
    currentAnimationSpec: AnimationSpec2
) {
    animatable.animateTo(targetValue = 1f, animationSpec = currentAnimationSpec)
}
