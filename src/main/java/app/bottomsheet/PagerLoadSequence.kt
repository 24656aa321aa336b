package app.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sequence executed when a pager page starts loading.
 *
 * @param pager Selected pager.
 * @param pageIndex position of page to load.
 * @param animated if page loading animation is enabled.
 */
internal suspend fun pagerLoadSequence(
    pager: ScreenRepository,
    pageIndex: Int,
    animated: Boolean,
    scope: CoroutineScope,
    navigator: Animatable<Float, AnimationVector1D>,
) {
    pager.selectPage(pageIndex, !animated)
    if (animated) {
        val animation = pager.animationSpec
        if (animation != null) {
            // Launched, not awaited, so the navigator runs alongside pager.animate.
            scope.launch { scrollToTopAnimation(navigator, animation) }
            pager.animate(animation)
        } else {
            scope.launch { fadeAnimation(navigator) }
            pager.animate()
        }
    } else {
        // Without animation the navigator jumps straight to the end value 1f.
        navigator.snapTo(1f)
    }
}
