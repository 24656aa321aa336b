/*
 * Builds a PrintModeRow for one entry at full width, enabled according to the flag. The row gets
 * select and unselect callbacks and a TrailingContent that receives the reorder scope, interaction
 * source, coroutine scope, print-modes state, entry and painter state.
 */
package app.ui.list

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.print.PrintModeEntry
import app.ui.components.PrintModeRow
import app.ui.items.TrailingContent
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.ReorderableCollectionItemScope

internal class ReorderableItemContent(
    private val entry: PrintModeEntry,
    private val enabled: Boolean,
    private val owner: PrintModesActions,
    private val reorderState: ReorderableCollectionItemScope,
    private val dragState: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val selection: PrintModesState,
    private val state: MutableState<Painter?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both callbacks are remembered with owner and entry as keys, so they keep their identity
        // across recompositions and are rebuilt only when either key changes. Kind 0 calls
        // onSelect and kind 1 calls onUnselect, each with the entry id.
        val onSelect = remember(owner, entry) { CallbackInvoker(owner, entry, 0) }
        val onUnselect = remember(owner, entry) { CallbackInvoker(owner, entry, 1) }
        PrintModeRow(
            entry,
            Modifier.fillMaxWidth(),
            enabled,
            onSelect,
            onUnselect,
            TrailingContent(reorderState, dragState, scope, selection, entry, state, 7)
        )
    }
}
