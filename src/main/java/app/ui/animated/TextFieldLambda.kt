/*
 * Keeps every argument of one ButtonUi.TextField call in immutable fields and replays that call
 * whenever it is invoked with a Composer. Of the four captured flag words, the first gets bit 0
 * set and then passes through updateChangedFlags together with the next two. The fourth is
 * forwarded unchanged.
 */
package app.ui.animated

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.design.ButtonUi
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes [ButtonUi.TextField] with the captured arguments.
 */
class TextFieldLambda(
    val modifier: TextFieldValue?,
    val onValueChange: ((TextFieldValue) -> Unit)?,
    val textStyle: Modifier?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val leadingIcon: ((Composer, Int) -> Unit)?,
    val trailingIcon: ((Composer, Int) -> Unit)?,
    val placeholder: ((Composer, Int) -> Unit)?,
    val label: ((Composer, Int) -> Unit)?,
    val supportingText: ((Composer, Int) -> Unit)?,
    val onFocusChanged: (() -> Unit)?,
    val container: ((Composer, Int) -> Unit)?,
    val onClick: (() -> Unit)?,
    val colors: KeyboardOptions?,
    val textFieldShape: KeyboardActions?,
    val singleLine: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val visualTransformation: VisualTransformation?,
    val shape: MutableInteractionSource?,
    val durationMillis: Long,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
    val changedFlags4: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 forces the replayed call to recompose rather than skip; for example a captured
        // 0x24 becomes 0x25 before the update.
        val calc = updateChangedFlags(changedFlags or 1)
        val calc2 = updateChangedFlags(changedFlags2)
        val calc3 = updateChangedFlags(changedFlags3)
        // Nothing here maps arguments by name, so the field order must match TextField's parameter
        // order exactly or values land in the wrong parameters.
        ButtonUi.TextField(
            modifier, onValueChange, textStyle, enabled, readOnly,
            leadingIcon, trailingIcon, placeholder, label, supportingText,
            onFocusChanged, container, onClick, colors, textFieldShape,
            singleLine, minLines, maxLines, visualTransformation, shape, durationMillis,
            composer, calc, calc2, calc3, changedFlags4,
        )
    }
}
