/*
 * Animates the repository's offset animatable to data.offset from the given start velocity, and
 * returns true once that suspending animation has finished.
 */
package app.bottomsheet

import app.ui9.Animatable2
import app.ui9.AnimationSpec2

internal suspend fun animateAlphaCoroutine(
    sheetRepository: ScreenRepository,
    data: SettingsSource,
    animationSpec: AnimationSpec2,
    velocity: Float
): Boolean {
    val offsetAnimatable: Animatable2 = sheetRepository.getOffsetAnimatable()
    offsetAnimatable.animateTo(
        targetValue = data.offset,
        animationSpec = animationSpec,
        velocity = velocity
    )

    return true
}
