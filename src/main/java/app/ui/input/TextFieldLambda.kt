/*
 * Holds the full argument list of one TextFieldImpl call, including three changed masks and a
 * defaultFlags value, and repeats that call with each Composer it is invoked with.
 */
package app.ui.input

import app.bluetooth.scan.Shape2
import app.compose.ui.KeyboardOptions
import app.compose.ui.SpecHolder2
import app.frame.ChangedFlags
import app.frame.Composer
import app.functional.Modifier
import app.richtext.ThemeParams
import app.ui.compose.ColumnScope
import graphics.OutlineFactory
import kotlin.jvm.internal.Lambda
import visual.VisualTransformation

/**
 * Its fields follow the parameter order of TextFieldImpl, so adding or reordering a parameter
 * there needs the same change in this constructor and in invoke.
 */
class TextFieldLambda(
    private val state: ThemeParams,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation?,
    private val leadingIcon: Function2<Composer, Int, Unit>?,
    private val trailingIcon: Function2<Composer, Int, Unit>?,
    private val prefix: Function2<Composer, Int, Unit>?,
    private val suffix: Function2<Composer, Int, Unit>?,
    private val placeholder: Function2<Composer, Int, Unit>?,
    private val readOnly: Boolean,
    private val keyboardOptions: KeyboardOptions?,
    private val keyboardActions: SpecHolder2?,
    private val isError: Boolean,
    private val minLines: Int,
    private val maxLines: Int,
    private val rows: Int,
    private val interactionSource: Shape2?,
    private val contentPadding: OutlineFactory?,
    private val colors: StyleInput,
    private val shape: ColumnScope,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Only changed gets its lowest bit set, so 8 becomes 9; changed1 and changed2 pass through
        // ChangedFlags.update as stored, and defaultFlags goes through untouched.
        TextFieldImpl(
            state,
            modifier,
            enabled,
            singleLine,
            visualTransformation,
            leadingIcon,
            trailingIcon,
            prefix,
            suffix,
            placeholder,
            readOnly,
            keyboardOptions,
            keyboardActions,
            isError,
            minLines,
            maxLines,
            rows,
            interactionSource,
            contentPadding,
            colors,
            shape,
            composer,
            ChangedFlags.update(changed or 1),
            ChangedFlags.update(changed1),
            ChangedFlags.update(changed2),
            defaultFlags
        )
    }
}
