package kit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** The design system's text and a remembered flag, under the name the main screen calls them by. */
object ButtonUi {
    /** The design system's text (app.design.ButtonUi.Text). */
    @JvmStatic
    fun label(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.design.ButtonUi.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, defaults,
    )

    /** A remembered boolean state, as destructured by lowered code: its value and its setter. */
    class Flag(private val state: MutableState<Boolean>) {
        /** The value (the state's component1). */
        fun current(): Any = state.value

        /** What sets the value (the state's component2). */
        fun setter(): (Boolean) -> Unit = state.component2()
    }

    /** remember { mutableStateOf(initial) }, held as a [Flag]. */
    @JvmStatic
    fun rememberFlag(initial: Boolean, composer: Composer): Flag {
        composer.startReplaceableGroup(-1102331590)
        var value = composer.rememberedValue()
        if (value === Composer.Empty) {
            value = Flag(mutableStateOf(initial))
            composer.updateRememberedValue(value)
        }
        composer.endReplaceableGroup()
        return value as Flag
    }
}
