package app.preview

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

/**
 * The collapsing top bar's scroll behaviour ([ScrollableStateHolder]) under the name its
 * nested-scroll connections give it.
 */
typealias CollapsingBehavior = ScrollableStateHolder

/** Whether the behaviour takes scroll now: its canScroll answer. */
fun CollapsingBehavior.enabled(): Boolean = canScroll.invoke() as Boolean

/** The decay spec a fling left over by the child continues with (null: no fling). */
@Suppress("UNCHECKED_CAST")
val CollapsingBehavior.flingSpec: DecayAnimationSpec<Float>?
    get() = flingBehavior as DecayAnimationSpec<Float>?

/** The spec the bar snaps open or shut with after a fling (null: no snap). */
@Suppress("UNCHECKED_CAST")
val CollapsingBehavior.snapSpec: AnimationSpec<Float>?
    get() = layoutInfo as AnimationSpec<Float>?

/**
 * Settles the bar after a fling: unless it is already (almost) fully open or shut, the leftover
 * velocity keeps moving its offset with [flingSpec], then [snapSpec] snaps it to open (less than
 * half collapsed) or shut. Gives the velocity the fling left unused.
 */
internal suspend fun settle(
    state: ProgressSliderState,
    velocity: Float,
    flingSpec: DecayAnimationSpec<Float>?,
    snapSpec: AnimationSpec<Float>?,
): Velocity {
    if (state.fraction < 0.01f || state.fraction == 1f) {
        return Velocity.Zero
    }
    var remainingVelocity = velocity
    if (flingSpec != null && abs(velocity) > 1f) {
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(flingSpec) {
            val delta = value - lastValue
            val before = state.current
            state.current = before + delta
            val consumed = abs(before - state.current)
            lastValue = value
            remainingVelocity = this.velocity
            // Stops once the offset no longer follows (it reached an end).
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
    }
    if (snapSpec != null && state.current < 0 && state.current > state.maximum) {
        AnimationState(initialValue = state.current).animateTo(
            if (state.fraction < 0.5f) 0f else state.maximum,
            animationSpec = snapSpec,
        ) { state.current = value }
    }
    return Velocity(0f, remainingVelocity)
}
