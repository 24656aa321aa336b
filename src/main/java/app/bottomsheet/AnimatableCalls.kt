package app.bottomsheet

import app.ui9.Animatable2
import app.ui9.AnimationSpec2
import app.ui9.animateTo as animateWithVelocity

/** The sheet's float animatables' value (Compose's `value`), under its getter's name. */
internal fun Animatable2.getValue(): Float = value as Float

/** Compose's animateTo with the start velocity under the name the sheet's settles give it. */
internal suspend fun Animatable2.animateTo(
    targetValue: Any,
    animationSpec: AnimationSpec2,
    velocity: Any? = null,
    block: (Animatable2.() -> Unit)? = null
) = animateWithVelocity(targetValue, animationSpec, velocity, block)
