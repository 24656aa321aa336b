package motion

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Compose's animation specs as lowered code calls them, with Kotlin's default-argument mask. */
object AnimSpecs {
    /**
     * tween(durationMillis, delayMillis, easing); [defaults] leaves the duration (bit 1), the
     * delay (bit 2) or the easing (bit 4) at Compose's default.
     */
    @JvmStatic
    fun <T> timed(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> = tween(
        if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
