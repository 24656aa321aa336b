package textunit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Compose's TextUnit as Java holds it, packed in a long (its type in the high word, its float in the low). */
object TextUnits {
    /** Whether two packed units are the same unit (TextUnit's equals). */
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = unpack(a) == unpack(b)

    /** TextUnit's hash code of a packed unit. */
    @JvmStatic
    fun hash(value: Long): Int = unpack(value).hashCode()

    /** TextUnit's text of a packed unit, such as "12.0.sp". */
    @JvmStatic
    fun describe(value: Long): String = unpack(value).toString()

    private fun unpack(value: Long): TextUnit = when (value and (0xFFL shl 32)) {
        1L shl 32 -> Float.fromBits(value.toInt()).sp
        2L shl 32 -> Float.fromBits(value.toInt()).em
        else -> TextUnit.Unspecified
    }
}
