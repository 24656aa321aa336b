/*
 * Settles the sheet toward finalValue. When the height is zero it records the final state at once
 * and runs a throwaway animation from 0 to 1. Otherwise it runs the anchor animation and the
 * peek-value animation concurrently in the given scope.
 */
package app.bottomsheet

import app.ui9.AnimationSpec2
import app.ui9.animatableOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun settleCoroutine(
    coroutineScope: CoroutineScope,
    sheetRepository: ScreenRepository,
    finalValue: SheetValue,
    animationSpec: AnimationSpec2
) {
    // The stored offset serves as the start velocity, clamped to plus or minus 1000, so 1500
    // becomes 1000 and -2500 becomes -1000.
    val velocity = sheetRepository.getOffset().coerceIn(
        -1000f,
        1000f
    )

    val height = sheetRepository.getHeightSource().intValue
    // The zero-height flag is stored on the repository before being read back for the branch
    // below.
    sheetRepository.setHeightIsZero(height == 0)
    if (sheetRepository.isHeightZero() ==true) {
        sheetRepository.getAnchorState().value = AnchorState.None
        sheetRepository.getSheetValue().value = finalValue
        animatableOf(0f).animateTo(
            targetValue = 1f,
            animationSpec = animationSpec,
            velocity = velocity
        )
    } else {
        val data = sheetRepository.anchorSource(state = finalValue)
        val animation = coroutineScope.async {
            animateAlphaCoroutine(
                sheetRepository,
                data,
                animationSpec,
                velocity
            )
        }
        val offsetAnimation = coroutineScope.async {
            animateOffsetCoroutine(sheetRepository, data, animationSpec)
        }
        // The offset animation only runs for as long as the main one
        animation.await()
        // Cancelling stops the peek value where it is, even if it has not reached data.peekValue.
        offsetAnimation.cancel()
    }
}
