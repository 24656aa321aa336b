/*
 * Captures every argument of one TextFieldDecorator call, including two changed masks, and repeats
 * that call each time it is invoked with a Composer.
 */
package app.ui.input

import app.frame.ChangedFlags
import app.frame.Composer
import app.functional.Modifier
import app.ui.compose.ColumnScope
import kotlin.jvm.internal.Lambda

/**
 * The fields are fixed at construction, so every invocation decorates with the same icons, label,
 * prefix, suffix, scale and shape.
 */
class DecorationBoxLambda(
    private val modifier: Modifier?,
    private val leadingIcon: Function2<Composer, Int, Unit>?,
    private val trailingIcon: Function2<Composer, Int, Unit>?,
    private val placeholderContent: Function3<Any, Composer, Int, Unit>?,
    private val prefix: Function2<Composer, Int, Unit>?,
    private val suffix: Function2<Composer, Int, Unit>?,
    private val enabled: Boolean,
    private val floatingLabelScale: Float,
    private val label: Function2<Composer, Int, Unit>?,
    private val placeholder: Function2<Composer, Int, Unit>?,
    private val shape: ColumnScope,
    private val changed: Int,
    private val changed1: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The first stored mask gets its lowest bit set before ChangedFlags.update, so 6 becomes
        // 7; the second mask goes through update as stored.
        TextFieldDecorator(
            modifier,
            leadingIcon,
            trailingIcon,
            placeholderContent,
            prefix,
            suffix,
            enabled,
            floatingLabelScale,
            label,
            placeholder,
            shape,
            composer,
            ChangedFlags.update(changed or 1),
            ChangedFlags.update(changed1)
        )
    }
}
