/*
 * Wraps a fixed set of text-field slots and settings into the three-argument decoration lambda
 * that receives the inner text field. Everything is forwarded to TextFields.InputFieldDecoration.
 * Each invoke settles the change flag for innerTextField itself when the caller left it open, then
 * either skips the group or composes the decoration.
 */
package app.preview

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * All values are captured at construction and reused on every invoke; only innerTextField, the
 * composer and the flags differ between calls.
 */
class TextFieldDecorator(
    val value: Q0.C_2?,
    val label: Function2<Composer, Int, Unit>?,
    val placeholder: Function2<Composer, Int, Unit>?,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val prefix: Function2<Composer, Int, Unit>?,
    val suffix: Function2<Composer, Int, Unit>?,
    val onLeadingIconClick: Function0<Unit>?,
    val supportingText: Function2<Composer, Int, Unit>?,
    val onTrailingIconClick: Function0<Unit>?,
    val enabled: Boolean,
    val interactionSource: B.l_2?,
)
    :
    Lambda<Unit>(3),
    Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var flags = changed
        // Record whether the inner text field changed when the caller left it undetermined.
        if ((flags and 0xe) == 0) {
            flags = flags or if (composer.changed(innerTextField)) 4 else 2
        }
        // The skip needs flags & 0x5b to equal 18. For example, a caller passing 16 with an
        // unchanged innerTextField ends with flags 18 and skips when the composer is skipping. A
        // caller passing 0 ends with 2, which does not match, so it recomposes.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the innerTextField bits (flags and 0xe) are passed on, and the second mask is
            // 0.
            TextFields.InputFieldDecoration(
                innerTextField,
                value,
                label,
                placeholder,
                leadingIcon,
                trailingIcon,
                prefix,
                suffix,
                onLeadingIconClick,
                supportingText,
                onTrailingIconClick,
                enabled,
                interactionSource,
                composer,
                flags and 0xe,
                0)
        }
    }
}
