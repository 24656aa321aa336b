package app.graphics

import androidx.compose.ui.graphics.Color

/** Compose's Color helpers for colours held as packed longs, as the Java code calls them. */
object Color2 {
    /** Whether the two packed colours are the same colour. */
    @JvmStatic
    fun equalsColor(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

    /** The colour with its alpha set to alpha (the other channels kept). */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
