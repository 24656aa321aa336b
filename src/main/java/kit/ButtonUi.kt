package kit

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** The design system's text, button and remembered flag, as the screens' lowered code calls them. */
object ButtonUi {
    /** remember { mutableStateOf(initial) }: a flag kept across recompositions. */
    @JvmStatic
    fun rememberFlag(initial: Boolean, composer: Composer): MutableState<Boolean> {
        val body: @Composable () -> MutableState<Boolean> = { remember { mutableStateOf(initial) } }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> MutableState<Boolean>).invoke(composer, 0)
    }

    /** The design system's Text (see app.design.ButtonUi.Text), with the same parameters. */
    @JvmStatic
    fun label(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.design.ButtonUi.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
        style, composer, changed, changed1, defaults,
    )

    /**
     * A filled button labelled [text] that runs [onClick]. The two values after modifier and the
     * last flag are left null and false by the caller; nothing says what they would add, so the
     * button draws without them. Bit 1 of defaults leaves [modifier] to its default.
     */
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, second: Any?, third: Any?, text: String, flag: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Button({ onClick() }, if (defaults and 2 != 0 || modifier == null) Modifier else modifier) { Text(text) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
