/*
 * Captures the arguments of one text composable call and replays it with those values on each
 * invocation with a Composer. The flags field picks the target and decides how text is cast. The
 * flag words after typography2 are prepared the same way for both targets, with bit 0 set on the
 * first of them.
 */
package app.ui.animated

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.design.ButtonUi
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for the text composables: [flags] 0 re-invokes [ButtonUi.Text] with a
 * [String], any other value [ButtonUi.AnnotatedText] with an [AnnotatedString].
 */
class TextLambda(
    val text: CharSequence?,
    val modifier: Modifier?,
    val color: Long,
    val color2: Long,
    val typography: FontStyle?,
    val shapeSpec: FontWeight?,
    val borderSpec: FontFamily?,
    val color3: Long,
    val padding: TextDecoration?,
    val spacing: Int,
    val height: Long,
    val letterSpacing: Int,
    val zIndex: Boolean,
    val changedFlags: Int,
    val changedFlags2: Int,
    val content: ((TextLayoutResult) -> Unit)?,
    val typography2: TextStyle?,
    val changedFlags3: Int,
    val changedFlags4: Int,
    val changedFlags5: Int,
    val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The cast follows flags, not the runtime type of text: flags 0 with an AnnotatedString
        // fails, and so does flags 1 with a plain String or a null text in either case.
        when (flags) {
            // Both calls pass the same arguments in the same order, so a change to one argument
            // list must be mirrored in the other.
            0 -> ButtonUi.Text(
                text as String, modifier, color, color2, typography, shapeSpec, borderSpec, color3,
                padding, spacing, height, letterSpacing, zIndex, changedFlags, changedFlags2,
                content, typography2, composer,
                updateChangedFlags(changedFlags3 or 1),
                updateChangedFlags(changedFlags4),
                changedFlags5,
            )
            else -> ButtonUi.AnnotatedText(
                text as AnnotatedString, modifier, color, color2, typography, shapeSpec, borderSpec, color3,
                padding, spacing, height, letterSpacing, zIndex, changedFlags, changedFlags2,
                content, typography2, composer,
                updateChangedFlags(changedFlags3 or 1),
                updateChangedFlags(changedFlags4),
                changedFlags5,
            )
        }
    }
}
