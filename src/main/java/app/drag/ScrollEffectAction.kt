/*
 * Closes a drag on either path. It emits Stop for mode OFF, or Cancel for any other mode, for the
 * recorded start interaction. It then calls canScroll if a scroll was in progress and clears the
 * flag.
 */
package app.drag

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollEffectAction(
    private val canScroll: () -> Unit,
    private val isTarget: MutableState<DragInteraction.Start?>,
    private val scope: CoroutineScope,
    private val category: MutableInteractionSource?,
    private val isScroll: MutableState<Boolean>,
    private val mode: Int,
) : () -> Unit {

    companion object {
        // Mode used when the drag is cancelled
        const val ON = 1

        // Mode used when the drag ends
        const val OFF = 0
    }

    override fun invoke() {
        // No interaction is emitted when no start has been recorded.
        isTarget.value?.let { target ->
            when (mode) {
                OFF -> scope.launch { ScrollEndJob(category, target)(this) }
                else -> scope.launch { ScrollFinishJob(category, target)(this) }
            }
        }
        // Because isScroll is cleared right after this check, a second end or cancel call without
        // a new drag start skips canScroll.
        if (isScroll.value) canScroll()
        isScroll.value = false
    }
}
