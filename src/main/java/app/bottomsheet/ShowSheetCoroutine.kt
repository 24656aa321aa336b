/*
 * Updates the repository with targetValue, marking it dismissed when animate is false, and then
 * brings the animatable to 1. When animating, the move to 1 is launched in the given scope while
 * animateOffset runs here. animateOffset uses the repository's spring spec if one is set and its
 * defaults otherwise, and in that second case the animatable snaps instead of animating.
 */
package app.bottomsheet

import app.ui9.Animatable2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun showSheetCoroutine(
    sheetRepository: ScreenRepository,
    targetValue: Int,
    animate: Boolean,
    coroutineScope: CoroutineScope,
    animatable: Animatable2
) {
    sheetRepository.updateState(
        targetValue = targetValue,
        isDismissed = !animate
    )

    if (animate) {
        val animationSpec = sheetRepository.springSpec
        if (animationSpec != null)
        {
            coroutineScope.launch { animateSheetCoroutine(animatable, animationSpec) }
            sheetRepository.animateOffset(animationSpec)
        }
        else
        {
            coroutineScope.launch { animateToFullCoroutine(animatable) }
            sheetRepository.animateOffset()
        }
    }
    else
    {
        // Without animation the snap runs in place, so this function returns only after it
        // completes.
        animatable.snapTo(1f)
    }
}
