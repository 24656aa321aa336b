@file:Suppress("ClassName")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/** Compose's drawing modifiers under their short name, as lowered code calls them. */
object a_2 {
    /** alpha(alpha) */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** clip(shape) */
    @JvmStatic
    fun b(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.clip(shape)
}
