/*
 * Suspends until the given animatable reaches 1, animating with the supplied spec;
 * pagerLoadSequence launches it when the pager has a spec.
 */
package app.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun scrollToTopAnimation(animator: Animatable<Float, AnimationVector1D>, target: AnimationSpec<Float>) {
    animator.animateTo(1f, target)
}
