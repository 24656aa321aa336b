@file:Suppress("ClassName", "FunctionName")

package J0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** Compose's TextStyle under its short name. */
typealias G_2 = TextStyle

/** Compose's PlatformTextStyle under its short name. */
typealias w_2 = PlatformTextStyle

/**
 * TextStyle's constructor as lowered code calls it: mask has a set bit for each parameter (in the
 * constructor's order) left at its default. The callers give only the colour (bit 0), the font
 * size (1), the font weight (2) and the line height (17); the other arguments they pass as null/0.
 */
fun G_2(
    color: Long,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    first: Any?,
    second: Any?,
    letterSpacing: Long,
    third: Any?,
    textAlign: Int,
    lineHeight: TextUnit,
    mask: Int,
): TextStyle = TextStyle(
    color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
    fontSize = if (mask and (1 shl 1) == 0) fontSize else TextUnit.Unspecified,
    fontWeight = if (mask and (1 shl 2) == 0) fontWeight else null,
    lineHeight = if (mask and (1 shl 17) == 0) lineHeight else TextUnit.Unspecified,
)
