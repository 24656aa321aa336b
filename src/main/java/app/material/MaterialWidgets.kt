/*
 * Bridges lowered call shapes to Material 3 composables. Each method wraps the real call in a
 * composable lambda and invokes that lambda as a (Composer, Int) function with the caller's
 * composer and changed 0. A defaults bit mask decides, per argument, whether the passed value or
 * the library default is used, and a null modifier, style or colors also falls back. Colors and
 * text units arrive packed in Longs and are unpacked here.
 */
package app.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.text.textAlignOf
import app.text.textUnitOf

/** Material 3 composables as lowered code calls them: the composer last, a mask of defaulted arguments. */
object MaterialWidgets {
    /**
     * Material 3 Text; defaults has a set bit for each parameter left at its default, from text
     * (bit 0) to style (bit 16).
     */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
    ) {
        // A clear bit means the argument was given. For example, defaults 6 (bits 1 and 2 set)
        // leaves modifier and color at their defaults and uses every other passed argument.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // color's Long is reinterpreted as Color's packed ULong value, the sizes go through
        // textUnitOf, and the alignment goes through textAlignOf.
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Text(
                text,
                if (given(1) && modifier != null) modifier else Modifier,
                if (given(2)) Color(color.toULong()) else Color.Unspecified,
                if (given(3)) textUnitOf(fontSize) else TextUnit.Unspecified,
                if (given(4)) fontStyle else null,
                if (given(5)) fontWeight else null,
                if (given(6)) fontFamily else null,
                if (given(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
                if (given(8)) textDecoration else null,
                if (given(9)) textAlignOf(textAlign) else null,
                if (given(10)) textUnitOf(lineHeight) else TextUnit.Unspecified,
                if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
                if (given(12)) softWrap else true,
                if (given(13)) maxLines else Int.MAX_VALUE,
                if (given(14)) minLines else 1,
                if (given(15)) onTextLayout else null,
                if (given(16) && style != null) style else androidx.compose.material3.LocalTextStyle.current,
            )
        }
        // The caller's changed flags are not forwarded. A null composer throws
        // NullPointerException at the !!.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }

    /** The indeterminate circular progress indicator (bit 0 of defaults: no modifier given). */
    @JvmStatic
    fun ProgressIndicator(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        // Only bit 0 is checked here, and any other bits are ignored.
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(if (defaults and 1 == 0 && modifier != null) modifier else Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The overflow Compose numbers overflow (1 clip, 2 ellipsis, 3 visible). */
    private fun overflowOf(overflow: Int): TextOverflow = when (overflow) {
        // Only 2 and 3 pick a non-default overflow, so any other value, 0 and 1 included, gives
        // Clip.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** Material 3's filled Button; content is the composable row content (RowScope). */
    @JvmStatic
    fun Button(
        onClick: () -> Unit, modifier: Modifier?, colors: ButtonColors?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Bit 0 is onClick, which is always used; bits 1 and 2 cover modifier and colors.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // content is cast to the row-scoped composable type that Button's content slot expects.
        @Suppress("UNCHECKED_CAST")
        val rowContent = content as @Composable RowScope.() -> Unit
        // Button here resolves to the imported Material 3 Button, because this method also needs
        // composer, changed and defaults, which the call does not pass.
        val body: @Composable () -> Unit = {
            Button(
                onClick = onClick,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                colors = if (given(2) && colors != null) colors else ButtonDefaults.buttonColors(),
                content = rowContent,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
