@file:Suppress("ClassName")

package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Compose's enter and exit transitions under their short name, as lowered code calls them: a
 * trailing mask naming the arguments left to their defaults.
 */
object a_2 {
    /** fadeIn(animationSpec), from transparent */
    @JvmStatic
    fun f(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    /** fadeOut(animationSpec), to transparent */
    @JvmStatic
    fun g(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)
}
