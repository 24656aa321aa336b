/*
 * Keeps the text, style, slot lambdas, flags and colors for one TextFieldCore call, and makes that
 * call whenever it is invoked with a Composer.
 */
package app.ui.input

import app.bluetooth.scan.InteractionSource
import app.frame.ChangedFlags
import app.frame.Composer
import app.ui.compose.ColumnScope
import kotlin.jvm.internal.Lambda
import textinput.OffsetSpec

/**
 * Unlike the other wrappers, it carries a String and a TextStyleInput, plus a defaultFlags value
 * alongside the two changed masks.
 */
class TextFieldContentLambda(
    private val textStyle: TextStyleInput,
    private val text: String,
    private val placeholder: Function2<Composer, Int, Unit>?,
    private val visualTransformation: OffsetSpec?,
    private val leadingIcon: Function2<Composer, Int, Unit>?,
    private val trailingIcon: Function2<Composer, Int, Unit>?,
    private val prefix: Function2<Composer, Int, Unit>?,
    private val suffix: Function2<Composer, Int, Unit>?,
    private val supportingText: Function2<Composer, Int, Unit>?,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val isError: Boolean,
    private val interactionSource: InteractionSource,
    private val shape: ColumnScope,
    private val colors: StyleInput,
    private val label: Function2<Composer, Int, Unit>?,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Only the first changed mask gets its lowest bit set before ChangedFlags.update, so 4
        // becomes 5; the second mask is updated as stored, and defaultFlags is passed unchanged.
        TextFieldCore(
            textStyle,
            text,
            placeholder,
            visualTransformation,
            leadingIcon,
            trailingIcon,
            prefix,
            suffix,
            supportingText,
            enabled,
            readOnly,
            isError,
            interactionSource,
            shape,
            colors,
            label,
            composer,
            ChangedFlags.update(changed or 1),
            ChangedFlags.update(changed1),
            defaultFlags
        )
        return
    }
}
