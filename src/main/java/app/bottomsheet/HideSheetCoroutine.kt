/*
 * Moves the sheet to finalValue, either through the settle animation or, with animation off, by
 * passing the anchor offset to animateToAnchor. In both cases the anchor state is then cleared and
 * finalValue is recorded.
 */
package app.bottomsheet

import app.ui9.AnimationSpec2
import kotlinx.coroutines.coroutineScope

internal suspend fun hideSheetCoroutine(
    sheetRepository: ScreenRepository,
    isAnimationEnabled: Boolean,
    finalValue: SheetValue,
    animationSpec: AnimationSpec2
) {
    if (isAnimationEnabled) {
        // coroutineScope suspends until the async children that settleCoroutine starts in it have
        // finished or been cancelled.
        coroutineScope {
            settleCoroutine(
                this,
                sheetRepository,
                finalValue,
                animationSpec
            )
        }
    } else {
        val data = sheetRepository.anchorSource(state = finalValue)
        sheetRepository.animateToAnchor(data.offset)
    }
    sheetRepository.getAnchorState().value = AnchorState.None
    sheetRepository.getSheetValue().value = finalValue
}
