@file:Suppress("ClassName")

package androidx.compose.ui.draw

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier

/** Compose's drawing modifiers under their short name, as lowered code calls them. */
object a_2 {
    /** alpha(alpha) */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** clip(shape) */
    @JvmStatic
    fun b(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.clip(shape)

    /** background(colour): the theme colour's base shade behind the content. */
    @JvmStatic
    fun b(modifier: Modifier, color: app.theme2.ColorStateHolder): Modifier =
        modifier.background(androidx.compose.ui.graphics.Color(color.base))
}
