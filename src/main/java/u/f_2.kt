@file:Suppress("ClassName")

package u

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Compose's animation spec factories (AnimationSpecKt) under their short name, as lowered code calls them. */
object f_2 {
    /**
     * tween(durationMillis, delayMillis, easing); defaults has bit 1 set for the default delay (0)
     * and bit 2 for the default easing (FastOutSlowInEasing).
     */
    @JvmStatic
    fun <T> w(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
        if (defaults and 4 != 0) tween(durationMillis, if (defaults and 2 != 0) 0 else delayMillis)
        else tween(durationMillis, if (defaults and 2 != 0) 0 else delayMillis, easing!!)
}
