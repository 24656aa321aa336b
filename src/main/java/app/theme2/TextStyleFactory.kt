package app.theme2

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import app.locals.TextStyleProvider

/** Builds the design system's text styles. */
object TextStyleFactory {
    /** The composition local that holds the current text style. */
    @JvmField
    val compositionLocal = TextStyleProvider.localTextStyle

    /** style in the design system's font family, with its platform and line-height settings. */
    @JvmStatic
    fun create(style: TextStyle, fontFamily: FontFamily, platformStyle: PlatformTextStyle, lineHeightStyle: LineHeightStyle): TextStyle =
        style.copy(fontFamily = fontFamily, platformStyle = platformStyle, lineHeightStyle = lineHeightStyle)
}
