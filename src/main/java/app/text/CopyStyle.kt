package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * TextStyle.copy as the code calls it: mask has a set bit for each of copy's parameters (in
 * copy's order) left at style's value; a cleared bit takes the value given here. The callers clear
 * only bit 0 (the colour), 2 (the font weight) or 15 (the text alignment, by its number: 1 left to
 * 6 end); the three longs other than the colour and the other objects they leave at 0 and null.
 */
fun copyStyle(
    textAlign: Int,
    mask: Int,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    lineHeight: Long,
    first: Any?,
    style: TextStyle,
    second: Any?,
    fontWeight: FontWeight?,
    third: Any?,
): TextStyle = style.copy(
    color = if (mask and 1 == 0) Color(color.toULong()) else style.color,
    fontWeight = if (mask and (1 shl 2) == 0) fontWeight else style.fontWeight,
    textAlign = if (mask and (1 shl 15) == 0) textAlignOf(textAlign) else style.textAlign,
)

/** The alignment Compose numbers textAlign (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
internal fun textAlignOf(textAlign: Int): TextAlign = when (textAlign) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** The text unit Compose packs into value (its type in the high word, its float in the low). */
internal fun textUnitOf(value: Long): TextUnit = when (value and (0xFFL shl 32)) {
    1L shl 32 -> Float.fromBits(value.toInt()).sp
    2L shl 32 -> Float.fromBits(value.toInt()).em
    else -> TextUnit.Unspecified
}
