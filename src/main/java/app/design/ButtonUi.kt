/*
 * Adapts Material 3 and foundation composables to calls that pass every parameter by position,
 * along with a composer, changed bits and a defaults mask. TextRes looks up the string, and Text
 * wraps it; both go to AnnotatedText, which builds its style in resolvedStyle and draws with
 * BasicText. ContentCard does the same for Card. In every mask a set bit means that parameter was
 * left at its default, so the passed value is ignored and a fallback is used.
 */
package app.design

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.locals.ResourceLabels
import app.text.textAlignOf
import app.text.textUnitOf
import app.theme2.Emphasis
import app.theme2.EmphasisKt
import app.theme2.TextStyleKt
import app.graphics.Color2

/** The design system's text composables, as lowered code calls them. */
object ButtonUi {
    /**
     * Text in the design system: the given attributes over style (the current text style by
     * default); its colour is the given one, else the style's, else the content colour, then
     * emphasised by the current emphasis. defaults has a set bit for each parameter left at its
     * default, from text (bit 0) to style (bit 16).
     */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = AnnotatedText(
        AnnotatedString(text), modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
        letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
        onTextLayout, style, composer, changed, changed1, defaults,
    )

    /** [Text] of the string resource id. */
    @JvmStatic
    fun TextRes(
        id: Int, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // stringResource is composable, so the lookup is wrapped in a lambda that runs inside the
        // caller's composition.
        val text: @Composable () -> String = { stringResource(id) }
        // Invoked with the composer and 0 for changed, the lambda returns the looked-up string
        // directly.
        @Suppress("UNCHECKED_CAST")
        val resolved = (text as (Composer, Int) -> String).invoke(composer, 0)
        // defaults is passed on unchanged; none of the text functions reads bit 0 (text), so the
        // resolved string is always drawn.
        Text(
            resolved, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
            textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
            style, composer, changed, changed1, defaults,
        )
    }

    /** [TextRes] under the name the restart lambdas call it by. */
    @JvmStatic
    fun ResourceText(
        id: Int, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextRes(
        id, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
        style, composer, changed, changed1, defaults,
    )

    /** [Text] of an AnnotatedString (its spans drawn over the same resolved style). */
    @JvmStatic
    fun AnnotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // given(bit) is true when the caller supplied that parameter: with defaults = 6 (bits 1
        // and 2 set), the plain Modifier is used here, resolvedStyle leaves the colour
        // unspecified, and given(3) still lets fontSize apply.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // A null modifier falls back to Modifier even when its bit is clear; the other fallbacks
        // match Material's Text: Clip, soft wrap on, no line cap (Int.MAX_VALUE), at least one
        // line.
        val body: @Composable () -> Unit = {
            val merged = resolvedStyle(
                color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, style, defaults,
            )
            BasicText(
                text,
                if (given(1) && modifier != null) modifier else Modifier,
                merged,
                if (given(15)) onTextLayout else null,
                if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
                if (given(12)) softWrap else true,
                if (given(13)) maxLines else Int.MAX_VALUE,
                if (given(14)) minLines else 1,
            )
        }
        // 0 goes in for changed, because changed and changed1 describe Text's parameters and not
        // this parameterless lambda's.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The style [Text] and [AnnotatedText] draw with: the given attributes over style (the current
     * text style by default), coloured by the given colour, else the style's, else the content
     * colour, then emphasised by the current emphasis.
     */
    @Composable
    private fun resolvedStyle(
        color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int,
        lineHeight: Long, style: TextStyle?, defaults: Int,
    ): TextStyle {
        // This is the same bit test against the same mask, so bit n names the same parameter in
        // both functions.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // A style that is supplied but null also falls back to the current text style.
        val base = if (given(16) && style != null) style else TextStyleKt.localTextStyle.current as TextStyle
        // The Color2 value is reread as Compose's packed colour bits.
        val contentColor = Color((ResourceLabels.contentColor.current as Color2).value.toULong())
        // Traced: with bit 2 set the start is Unspecified, so base.color is used, and if that is
        // unspecified too, contentColor is used. With bit 2 clear the passed colour wins unless it
        // is itself unspecified.
        val resolved = (if (given(2)) Color(color.toULong()) else Color.Unspecified)
            .takeOrElse { base.color.takeOrElse { contentColor } }
        // The emphasis is read from the composition local on every call, so a change in emphasis
        // above this text recolours it.
        val emphasis = EmphasisKt.localEmphasis.current as Emphasis
        // emphasizeColor takes and returns packed Long colours and needs the composer passed
        // explicitly.
        val shown = EmphasisKt.emphasizeColor(resolved.value.toLong(), emphasis, currentComposer)
        // merge keeps base's value wherever the overriding style holds null or Unspecified, so
        // every defaulted attribute comes from base; the emphasised colour replaces base's unless
        // it is unspecified.
        return base.merge(
            TextStyle(
                color = Color(shown.toULong()),
                fontSize = if (given(3)) textUnitOf(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(5)) fontWeight else null,
                fontStyle = if (given(4)) fontStyle else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = if (given(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(8)) textDecoration else null,
                textAlign = if (given(9)) textAlignOf(textAlign) else TextAlign.Unspecified,
                lineHeight = if (given(10)) textUnitOf(lineHeight) else TextUnit.Unspecified,
            )
        )
    }

    /** The overflow Compose numbers overflow (1 clip, 2 ellipsis, 3 visible). */
    private fun overflowOf(overflow: Int): TextOverflow = when (overflow) {
        // Every number other than 2 or 3, including 0, gives Clip; for example, overflow = 5 draws
        // clipped.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /**
     * A card holding content: Material 3's Card of modifier, shape, colors, elevation and border
     * (each Card's default when its bit in defaults is set, from modifier at bit 0).
     */
    @JvmStatic
    fun ContentCard(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Here modifier is bit 0: defaults = 0x11 drops both the modifier and the border, leaving
        // Modifier and no outline.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // A null modifier, shape, colors or elevation also falls back to the default; border has
        // no null check, so a supplied null means no border.
        val body: @Composable () -> Unit = {
            Card(
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(1) && shape != null) shape else CardDefaults.shape,
                if (given(2) && colors != null) colors else CardDefaults.cardColors(),
                if (given(3) && elevation != null) elevation else CardDefaults.cardElevation(),
                if (given(4)) border else null,
            ) {
                // content runs inside Card's column on the composer current there, with 0 for
                // changed, and its result is discarded.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            }
        }
        // The changed bits given to ContentCard go unused; the body runs on the caller's composer
        // with 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
