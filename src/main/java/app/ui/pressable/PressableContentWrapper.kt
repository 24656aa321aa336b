/*
 * Holds captured arguments and, when composed, forwards them to one of two composables chosen by
 * switchId: 0 calls ButtonUi.Button and any other value calls TickMarks. The untyped modifier and
 * content are cast to the types each target expects, so a mismatch throws during composition.
 */
package app.ui.pressable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.ButtonUi
import app.frame.ChangedFlagsUtil
import app.preview.TickMarks

class PressableContentWrapper(
    private val switchId: Int,
    private val changedFlags: Int,
    private val enabled: Boolean,
    private val bits: Int,
    private val modifier: Any?,
    private val content: Any?,
) {
    @Composable
    fun Content() {
        when (switchId) {
            0 -> {
                ButtonUi.Button(enabled,
                modifier as Modifier,
                content as (Any?, Any?, Any?) -> Unit,
                ChangedFlagsUtil.updateChangedFlags(changedFlags or 1), bits)

            }
            else -> {
                TickMarks(changedFlags, modifier as () -> Unit, content as () -> Unit, enabled,
                    ChangedFlagsUtil.updateChangedFlags(bits or 1)
                )

            }
        }
    }
}
