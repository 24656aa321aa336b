package appcontext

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
     * The light colour scheme: light base colours (primary is the main surface) carrying ink
     * content, whose emphasis variants are ink at the emphasis alphas; filled roles in blue,
     * blue-grey and teal carry white content.
     */
    @JvmStatic
    fun lightColors(): ColorScheme {
        val white = packed(0xFFFFFFFF)
        val ink = packed(0xFF252A31)
        return ColorScheme(
            ColorSet(
                white, packed(0xFFF5F7FA), packed(0xFFE8EDF1), packed(0xFFF5F7FA),
                white, packed(0xFFBAC7D5), packed(0xFFE8EDF1)
            ),
            InverseColors(ink, packed(0xCC252A31), packed(0xA8252A31), packed(0x7A252A31)),
            role(0xFF1565C0, 0xFF1976D2, 0xFF0D47A1, white),
            role(0xFF37474F, 0xFF455A64, 0xFF263238, white),
            role(0xFF00695C, 0xFF00796B, 0xFF004D40, white),
            role(0xFFF5F7FA, 0xFFE8EDF1, 0xFFDCE3E9, ink),
            role(0xFFFFFFFF, 0xFFF5F7FA, 0xFFE8EDF1, ink),
            ColorPalette(
                packed(0xFFFFB300), SolidColor(Color(0xFFFFB300)),
                packed(0xFF43A047), SolidColor(Color(0xFF43A047)),
                packed(0xFFE53935), SolidColor(Color(0xFFE53935)),
                ink, white, white
            ),
            false
        )
    }

    /** A role whose hover state is [hover] and focus and press states are [pressed]. */
    private fun role(base: Long, hover: Long, pressed: Long, content: Long) =
        ColorStateHolder(packed(base), packed(hover), packed(pressed), packed(pressed), content, content, content)

    private fun packed(argb: Long): Long = Color(argb).value.toLong()

    /** text with its first letter in title case (the rest as given), as names are shown. */
    @JvmStatic
    fun titleCase(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(java.util.Locale.getDefault()) else it.toString() }
}
