@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.ui

import androidx.compose.runtime.State
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density

/** Foundation's text field checks, under the name the lowered text field code calls. */
object TextFieldHelpers {
    /** Fails unless both line counts are positive and minLines is at most maxLines. */
    @JvmStatic
    fun validateLines(minLines: Int, maxLines: Int) =
        androidx.compose.foundation.text.validateMinMaxLines(minLines, maxLines)
}

/** Foundation's measurement of the text field's sample text (its default size). */
object TextMeasuring {
    /** The text a field measures when sizing itself by lines. */
    @JvmField val SAMPLE_TEXT: String = androidx.compose.foundation.text.EmptyTextReplacement

    /** The size of text laid out in style with at most maxLines lines, packed as IntSize packs it. */
    @JvmStatic
    fun measure(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver, text: String, maxLines: Int): Long =
        androidx.compose.foundation.text.computeSizeForDefaultText(style, density, fontFamilyResolver, text, maxLines).packedValue
}

/** The text style's span style (its character-level attributes). */
val TextStyle.spanStyle: SpanStyle
    get() = toSpanStyle()

/** The font synthesis setting as the Int Compose keeps it in. */
val FontSynthesis.value: Int
    get() = font.synthesisValue(this)

/** The weight used where a span sets none. */
val FontWeight.Companion.DEFAULT: FontWeight
    get() = FontWeight.Normal

/** FontFamily.Resolver.resolve with the style and synthesis given as their Int values. */
fun FontFamily.Resolver.resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))

/** Pixels to dp, as the dp value. */
fun Density.toDp(px: Int): Float = with(this) { px.toDp().value }
