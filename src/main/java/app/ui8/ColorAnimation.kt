package app.ui8

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** Compose's colour animation, as lowered code calls it with an explicit composer. */
object ColorAnimation {
    /**
     * animateColorAsState(color, animationSpec, label): the colour (packed) animated towards each
     * new target. Bits 1 and 2 of [defaults] leave the spec (a spring) and the label to their defaults.
     */
    @JvmStatic
    fun animate(color: Long, animationSpec: AnimationSpec<Color>?, label: String?, composer: Composer, changed: Int, defaults: Int): State<Color> {
        val body: @Composable () -> State<Color> = {
            animateColorAsState(
                Color(color.toULong()),
                if (defaults and 2 != 0 || animationSpec == null) spring() else animationSpec,
                if (defaults and 4 != 0 || label == null) "ColorAnimation" else label,
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> State<Color>).invoke(composer, 0)
    }
}
