package app.textalign

import androidx.compose.ui.text.font.FontWeight

/**
 * The weights Typography derives its variant body styles with (the style copy sets them as the
 * font weight).
 */
object TextAlignHolder {
    /** The weight of the stored body variants. */
    @JvmField
    val start: FontWeight = FontWeight.Bold

    /** The weight of the variants Typography derives but does not keep. */
    @JvmField
    val center: FontWeight = FontWeight.SemiBold
}
