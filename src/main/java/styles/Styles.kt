package styles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection

/** Compose's text style helpers. */
object Styles {
    /** The style with every unset attribute filled with its default, for the layout direction. */
    @JvmStatic
    fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle =
        androidx.compose.ui.text.resolveDefaults(style, direction)
}
