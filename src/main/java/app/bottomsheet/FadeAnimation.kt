/*
 * Suspends until the given animatable reaches 1, using its default animation spec.
 */
package app.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun fadeAnimation(animator: Animatable<Float, AnimationVector1D>) {
    animator.animateTo(1f)
}
