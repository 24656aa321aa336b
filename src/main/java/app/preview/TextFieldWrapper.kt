/*
 * Captures every argument of TextFields.InputField, along with the three change masks and the
 * defaults mask of one call, so invoking it with a composer repeats that call. The composer passed
 * to invoke is the only new input; its flags argument is never read. Each call forwards the stored
 * values in their original order.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Recomposes the input field with the arguments and flags it was first called with. */
class TextFieldWrapper(
    val text: String?,
    val onValueChange: ((String) -> Unit)?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val label: Function2<Composer, Int, Unit>?,
    val placeholder: Function2<Composer, Int, Unit>?,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val prefix: Function2<Composer, Int, Unit>?,
    val suffix: Function2<Composer, Int, Unit>?,
    val onLeadingIconClick: Function0<Unit>?,
    val supportingText: Function2<Composer, Int, Unit>?,
    val onTrailingIconClick: Function0<Unit>?,
    val keyboardOptions: L.m0_2?,
    val keyboardActions: L.l0_2?,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val visualTransformation: Q0.N_2?,
    val interactionSource: B.l_2?,
    val modifier: Modifier?,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val defaults: Int,
)
    :
    Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored. The stored masks decide how InputField treats its
     * parameters, so callers cannot change that behaviour through this argument.
     */
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // ORing 1 into the first mask sets the force bit, so InputField recomposes instead of
        // skipping. All three change masks go through updateChangedFlags before reuse. The
        // defaults mask is passed through untouched, so parameters that used defaults on the
        // captured call use them again.
        TextFields.InputField(
            text,
            onValueChange,
            enabled,
            readOnly,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            prefix,
            suffix,
            onLeadingIconClick,
            supportingText,
            onTrailingIconClick,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLines,
            minLines,
            visualTransformation,
            interactionSource,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            updateChangedFlags(changed2),
            defaults,)
    }
}
