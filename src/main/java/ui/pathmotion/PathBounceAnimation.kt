/*
 * Sends the shared progress toward 2 for a new target and decides how to carry over start and end
 * from where progress stands. Only a progress of exactly 0 or 2 counts as idle and goes through
 * animateToBound.
 */
package ui.pathmotion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

internal suspend fun PathBounceAnimation(
    animationSpec: AnimationSpec<Float>,
    progress: Animatable<Float, AnimationVector1D>,
    startState: MutableState<Offset>,
    endState: MutableState<Offset>,
    initialState: State<MutableState<Offset>>,
) {

    if (progress.value == 0f || progress.value == 2f) {
        animateToBound(progress, startState, endState, initialState)
    }else if (progress.value<=1f) {
        endState.value = initialState.value.value
    } else if (progress.value > 1f) {
        startState.value = endState.value
        endState.value = initialState.value.value
        progress.snapTo(2f - progress.value)
    }

    progress.animateTo(2f, animationSpec)
}
