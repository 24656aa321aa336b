/*
 * Defers a composable call so it can be passed around as a (Composer, Int) content lambda. The
 * fields captured at construction are replayed into one of three composables chosen by kind: kind
 * 0 goes to TextFieldDefaultsLayout.Layout, kind 1 to TextFieldLayout.Layout, and any other kind
 * to DeviceInfoCard. The two public constructors fix the field types that each branch later casts
 * back to.
 */
package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.common2.DeviceInfoCard
import app.ui.field.TextFieldLayout
import com.velnedex.design.model.DeviceInformation

internal class ContentLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val label: Any?,
    private val placeholder: Any?,
    private val supportingText: Any?,
    private val info: Any?,
    private val enabled: Boolean,
    private val onToggle: () -> Unit,
    private val content: @Composable () -> Unit,
    private val flags: Int,
    private val extra: Int
) : Function2<Composer?, Int, Unit> {

    // Kinds 0 and 1 hold slot lambdas in the label, placeholder, supportingText and info fields.
    constructor(
        content: @Composable () -> Unit,
        label: @Composable () -> Unit,
        placeholder: @Composable () -> Unit,
        onToggle: () -> Unit,
        supportingText: @Composable () -> Unit,
        info: () -> Unit,
        enabled: Boolean,
        modifier: Modifier,
        flags: Int,
        extra: Int,
        kind: Int
    ) : this(kind, modifier, label, placeholder, supportingText, info, enabled, onToggle, content, flags, extra)

    /**
     * Always builds kind 2, whose branch casts label, placeholder and supportingText to String and
     * info to DeviceInformation.
     */
    constructor(
        modifier: Modifier,
        label: String,
        placeholder: String,
        supportingText: String,
        info: DeviceInformation,
        enabled: Boolean,
        onToggle: () -> Unit,
        content: @Composable () -> Unit,
        flags: Int,
        extra: Int
    ) : this(2, modifier, label, placeholder, supportingText, info, enabled, onToggle, content, flags, extra)

    /**
     * The suppression covers the unchecked casts of the stored Any? fields back to function types,
     * which the runtime cannot verify.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer?, p2: Int) {
        // The incoming p2 mask is ignored. Each branch instead ORs 1 into the flags captured at
        // construction and passes the result through updateChangedFlags, the pattern Compose uses
        // when re-invoking a restartable composable from its scope.
        when (kind) {
            0 -> {
                // Casts back to the slot lambda types stored by the first constructor. A kind-0
                // instance built through the second constructor would throw here, because its
                // label holds a String.
                TextFieldDefaultsLayout.Layout(
                    content,
                    label as @Composable () -> Unit,
                    placeholder as @Composable () -> Unit,
                    onToggle,
                    supportingText as @Composable () -> Unit,
                    info as () -> Unit,
                    enabled,
                    modifier,
                    p1,
                    updateChangedFlags(flags or 1),
                    extra
                )
            }

            1 -> {
                TextFieldLayout.Layout(
                    content,
                    label as @Composable () -> Unit,
                    placeholder as @Composable () -> Unit,
                    onToggle,
                    supportingText as @Composable () -> Unit,
                    info as () -> Unit,
                    enabled,
                    modifier,
                    p1,
                    updateChangedFlags(flags or 1),
                    extra
                )
            }

            else -> {
                // Every kind other than 0 and 1 lands here, so a kind of 3 passed to the first
                // constructor would fail the String casts.
                DeviceInfoCard(
                    modifier,
                    label as String,
                    placeholder as String,
                    supportingText as String,
                    info as DeviceInformation,
                    enabled,
                    onToggle,
                    content,
                    p1,
                    updateChangedFlags(flags or 1),
                    extra
                )
            }
        }
    }
}
