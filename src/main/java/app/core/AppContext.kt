package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.theme2.ColorPalette
import app.theme2.ColorScheme
import app.theme2.ColorSet
import app.theme2.ColorStateHolder
import app.theme2.InverseColors

/** App-wide helpers. */
object AppContext {
    /**
     * The colour scheme used where none is provided: a light scheme whose base colours are dark
     * fills carrying white content; the content variants are white at the emphasis alphas.
     */
    @JvmStatic
    fun defaultColors(): ColorScheme {
        val white = packed(0xFFFFFFFF)
        val black = packed(0xFF000000)
        return ColorScheme(
            ColorSet(
                packed(0xFF1565C0), packed(0xFF37474F), packed(0xFF00695C), packed(0xFF212121),
                packed(0xFF303030), packed(0xFF616161), packed(0xFF424242)
            ),
            InverseColors(white, packed(0xCCFFFFFF), packed(0xA8FFFFFF), packed(0x7AFFFFFF)),
            role(0xFF1565C0, 0xFF1976D2, 0xFF0D47A1, white),
            role(0xFF37474F, 0xFF455A64, 0xFF263238, white),
            role(0xFF00695C, 0xFF00796B, 0xFF004D40, white),
            role(0xFFFAFAFA, 0xFFF5F5F5, 0xFFE0E0E0, black),
            role(0xFFFFFFFF, 0xFFF5F5F5, 0xFFE0E0E0, black),
            ColorPalette(
                packed(0xFFFFB300), SolidColor(Color(0xFFFFB300)),
                packed(0xFF43A047), SolidColor(Color(0xFF43A047)),
                packed(0xFFE53935), SolidColor(Color(0xFFE53935)),
                black, white, white
            ),
            false
        )
    }

    /** A role whose hover state is [hover] and focus and press states are [pressed]. */
    private fun role(base: Long, hover: Long, pressed: Long, content: Long) =
        ColorStateHolder(packed(base), packed(hover), packed(pressed), packed(pressed), content, content, content)

    private fun packed(argb: Long): Long = Color(argb).value.toLong()
}
