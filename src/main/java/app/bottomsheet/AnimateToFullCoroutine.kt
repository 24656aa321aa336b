/*
 * Jumps the animatable straight to 1 with no animation.
 */
package app.bottomsheet

import app.ui9.Animatable2

internal suspend fun animateToFullCoroutine(animatable: Animatable2) {
    animatable.snapTo(1f)
}
