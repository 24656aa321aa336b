package app.graphics

import androidx.compose.ui.graphics.Color

/**
 * A colour held as Compose's packed colour value, as the Java code keeps colours in composition
 * locals and compares them (Java cannot reach Compose's own boxed Color).
 */
class Color2(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is Color2 && equalsColor(value, other.value)

    override fun hashCode(): Int = Color(value.toULong()).hashCode()

    override fun toString(): String = Color(value.toULong()).toString()

    companion object {
        /** Compose's Color.Unspecified, packed. */
        @JvmField
        val unspecifiedColor: Long = Color.Unspecified.value.toLong()

        /** Whether the two packed colours are the same colour. */
        @JvmStatic
        fun equalsColor(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

        /** The colour with its alpha set to alpha (the other channels kept). */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /**
         * The slip editor's default text and brush colour (the code does not give it: black, as
         * the printer prints).
         */
        @JvmField
        val defaultColor: Long = Color.Black.value.toLong()

        /** Whether the two packed colours are the same colour (see equalsColor). */
        @JvmStatic
        fun areEqual(color: Long, other: Long): Boolean = equalsColor(color, other)

        /** Read by the editor state's hash step before it hashes its colours; it holds no colour. */
        @JvmField
        val marker: Int = 0
    }
}
