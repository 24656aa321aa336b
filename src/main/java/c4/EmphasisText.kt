@file:JvmName("EmphasisText")

package c4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.design.ButtonUi
import app.theme2.Emphasis
import app.theme2.EmphasisKt

/**
 * The design system's Text with an emphasis, for c4.a_2.C0 (Java can't name ButtonUi.Text, whose
 * value-class parameters mangle its name): a given emphasis is provided to the text, else the
 * current one applies. defaults has one bit per parameter, text at bit 0, emphasis at bit 3; the
 * others are ButtonUi.Text's.
 */
@JvmName("text")
fun text(
    text: String, modifier: Modifier?, color: Long, emphasis: Emphasis?, fontSize: Long, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, defaults: Int,
) {
    // Text's own defaults: the bits above emphasis move down by one.
    val textDefaults = (defaults and 7) or ((defaults ushr 4) shl 3)
    val body: (Composer, Int) -> Unit = { c, _ ->
        ButtonUi.Text(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
            textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
            style, c, 0, 0, textDefaults,
        )
    }
    if (defaults and 8 == 0 && emphasis != null) EmphasisKt.EmphasizedContent(emphasis, body, composer, 0)
    else body(composer, 0)
}
