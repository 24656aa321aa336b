package divider

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.theme2.ColorPalette
import app.theme2.ColorScheme
import app.theme2.ColorSet
import app.theme2.ColorStateHolder
import app.theme2.InverseColors

/** The design system's dark colours. */
object DividerCompose {
    /**
     * The dark colour scheme: dark base colours (primary is the main surface and background)
     * carrying white content, whose emphasis variants are white at the emphasis alphas; filled
     * roles in light blue, blue-grey and teal carry black content.
     */
    @JvmStatic
    fun darkColors(): ColorScheme {
        val white = packed(0xFFFFFFFF)
        val black = packed(0xFF000000)
        return ColorScheme(
            ColorSet(
                packed(0xFF121212), packed(0xFF1E1E1E), packed(0xFF2A2A2A), packed(0xFF121212),
                packed(0xFF1E1E1E), packed(0xFF5F6B7A), packed(0xFF2A2A2A)
            ),
            InverseColors(white, packed(0xCCFFFFFF), packed(0xA8FFFFFF), packed(0x7AFFFFFF)),
            role(0xFF90CAF9, 0xFFBBDEFB, 0xFF64B5F6, black),
            role(0xFFB0BEC5, 0xFFCFD8DC, 0xFF90A4AE, black),
            role(0xFF80CBC4, 0xFFB2DFDB, 0xFF4DB6AC, black),
            role(0xFF121212, 0xFF1E1E1E, 0xFF2A2A2A, white),
            role(0xFF1E1E1E, 0xFF2A2A2A, 0xFF333333, white),
            ColorPalette(
                packed(0xFFFFB300), SolidColor(Color(0xFFFFB300)),
                packed(0xFF43A047), SolidColor(Color(0xFF43A047)),
                packed(0xFFE53935), SolidColor(Color(0xFFE53935)),
                black, white, white
            ),
            true
        )
    }

    /** A role whose hover state is [hover] and focus and press states are [pressed]. */
    private fun role(base: Long, hover: Long, pressed: Long, content: Long) =
        ColorStateHolder(packed(base), packed(hover), packed(pressed), packed(pressed), content, content, content)

    private fun packed(argb: Long): Long = Color(argb).value.toLong()
}
