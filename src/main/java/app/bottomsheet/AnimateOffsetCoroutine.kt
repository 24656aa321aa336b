/*
 * Animates a fresh animatable from the offset provider's current peek value to data.peekValue.
 * Each frame's value is written back through setPeekValue, so the stored peek value follows the
 * animation until it ends or is cancelled.
 */
package app.bottomsheet

import app.ui9.Animatable2
import app.ui9.AnimationSpec2
import app.ui9.animatableOf

internal suspend fun animateOffsetCoroutine(
    sheetRepository: ScreenRepository,
    data: SettingsSource,
    animationSpec: AnimationSpec2
) {
    val offset = sheetRepository.getOffsetProvider().getPeekValue()
    val offsetAnimatable: Animatable2 = animatableOf(offset)
    offsetAnimatable.animateTo(
        targetValue = data.peekValue,
        animationSpec = animationSpec,
        block = {
            sheetRepository.getOffsetProvider().setPeekValue(getValue())
        }
    )
}
