/*
 * Replays captured arguments as a (Composer, Int) lambda. Kind 0 calls TextFieldAffix.affixContent
 * and any other kind calls TextFieldDecoration, with identical arguments in the same order.
 */
package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.field.TextFieldDecoration

internal class SlotContentLambda(
    private val enabled: () -> Unit,
    private val content: @Composable () -> Unit,
    private val onToggle: Boolean,
    private val modifier: Modifier,
    private val flags: Int,
    private val extra: Int,
    private val kind: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Ignores res. The callee receives the captured flags with bit 0 set, passed through
     * updateChangedFlags, and extra is passed unchanged as the final argument.
     */
    override fun invoke(p1: Composer?, res: Int) {
        when (kind) {
            0 -> {
                val updateChangedFlags = updateChangedFlags(flags or 1)
                TextFieldAffix.affixContent(
                    enabled,
                    content,
                    onToggle,
                    modifier,
                    p1,
                    updateChangedFlags,
                    extra
                )
            }

            else -> {
                val updateChangedFlags = updateChangedFlags(flags or 1)
                TextFieldDecoration(
                    enabled,
                    content,
                    onToggle,
                    modifier,
                    p1,
                    updateChangedFlags,
                    extra
                )
            }
        }
    }
}
