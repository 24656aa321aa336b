package app.animation

/** Compose's Easing under the name the keyframe code reads it by. */
typealias Easing = androidx.compose.animation.core.Easing

/** Compose's one-value animation vector, as the fling frames build it from a Float and read its value. */
typealias AnimationVector = androidx.compose.animation.core.AnimationVector1D
