/*
 * Re-invokes a decoration box as a (Composer, Int) lambda. Thirteen captured slot and state
 * arguments are forwarded in a fixed order, followed by the composer and two change masks. Kind 0
 * calls TextFieldDefaults.decorationBox and any other kind calls
 * PreviewTextFieldDefaults.decorationBox, so both targets must accept the same parameter list.
 */
package app.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bluetooth.scan.Shape2
import app.preview.PreviewTextFieldDefaults
import app.text.TextFieldValueHolder

internal class SlotLayoutLambda(
    private val value: Function2<Composer?, Int, Unit>,
    private val onChange: TextFieldValueHolder,
    private val placeholder: Function2<Composer?, Int, Unit>,
    private val label: Function2<Composer?, Int, Unit>,
    private val leadingIcon: Function2<Composer?, Int, Unit>,
    private val trailingIcon: Function2<Composer?, Int, Unit>,
    private val prefix: Function2<Composer?, Int, Unit>,
    private val suffix: Function2<Composer?, Int, Unit>,
    private val supportingText: () -> Unit,
    private val isError: Function2<Composer?, Int, Unit>,
    private val showError: () -> Unit,
    private val enabled: Boolean,
    private val shape: Shape2,
    private val flags: Int,
    private val extra: Int,
    private val kind: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The first mask gets bit 0 set before updateChangedFlags, while the second only passes
        // through it. The incoming changed value is never read, so both masks are the ones fixed
        // at construction.
        val updateChangedFlags: Int = updateChangedFlags(flags or 1)
        val updateChangedFlags2: Int = updateChangedFlags(extra)
        // The kind only selects the target. Any value other than 0, including a negative one,
        // picks the preview version.
        when (kind) {
            0 -> {
                TextFieldDefaults.decorationBox(
                    value,
                    onChange,
                    placeholder,
                    label,
                    leadingIcon,
                    trailingIcon,
                    prefix,
                    suffix,
                    supportingText,
                    isError,
                    showError,
                    enabled,
                    shape,
                    composer,
                    updateChangedFlags,
                    updateChangedFlags2
                )
            }

            else -> {
                PreviewTextFieldDefaults.decorationBox(
                    value,
                    onChange,
                    placeholder,
                    label,
                    leadingIcon,
                    trailingIcon,
                    prefix,
                    suffix,
                    supportingText,
                    isError,
                    showError,
                    enabled,
                    shape,
                    composer,
                    updateChangedFlags,
                    updateChangedFlags2
                )
            }
        }
    }
}
