/*
 * Draws the decoration around an inner text field supplied by the caller. It first settles whether
 * innerTextField changed, then skips when the composer allows. Otherwise it reads the current text
 * and transformation from ThemeParams and passes them, with the stored slots, to
 * TextFieldDefaults.DecorationBox.
 */
package app.ui.input

import app.bluetooth.scan.Shape2
import app.frame.Composer
import app.frame.GroupComposer
import app.richtext.ThemeParams
import app.ui.compose.ColumnScope
import graphics.OutlineFactory
import kotlin.jvm.internal.Lambda
import textinput.OffsetSpec

class TextFieldDecoratorLambda(
    private val state: ThemeParams,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val interactionSource: Shape2?,
    private val isError: Boolean,
    private val label: Function2<Composer, Int, Unit>?,
    private val placeholder: Function2<Composer, Int, Unit>?,
    private val leadingIcon: Function2<Composer, Int, Unit>?,
    private val trailingIcon: Function2<Composer, Int, Unit>?,
    private val supportingText: Function2<Composer, Int, Unit>?,
    private val contentPadding: OutlineFactory?,
    private val colors: StyleInput,
    private val shape: ColumnScope
) : Lambda<Unit>(3),
    Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        flags: Int
    ) {
        var changed = flags
        // Record whether innerTextField changed when the caller left it undecided.
        if ((changed and 0xe) == 0) {
            changed = changed or (if ((composer as GroupComposer).changed(innerTextField)) 4 else 2)
        }
        // Masking with 0x5b gives 18 only when bits 1 and 4 are set and bits 0, 3 and 6 are clear.
        // Flags 16 with an unchanged innerTextField becomes 18 and may skip, while a changed one
        // becomes 20 and is drawn.
        if ((changed and 0x5b) == 18 && (composer as GroupComposer).skipping) {
            (composer as GroupComposer).skipToGroupEnd()
        } else {
            val text = state.currentValue().content.text
            val transformation = state.transformationState.value
            // The cast throws if the transformation state holds anything other than an OffsetSpec.
            // The shl 3 and 0x70 step moves the innerTextField bits up, so 2 becomes 16 and 4
            // becomes 32.
            TextFieldDefaults.DecorationBox(
                text,
                innerTextField,
                enabled,
                readOnly,
                transformation as OffsetSpec,
                interactionSource,
                isError,
                label,
                placeholder,
                leadingIcon,
                trailingIcon,
                supportingText,
                contentPadding,
                colors,
                shape,
                null,
                composer,
                changed shl 3 and 0x70,
                1572864,
                32768
            )
        }
        return
    }
}
