/*
 * Supplies the content for one row of a reorderable lazy list. For a given index it reads a
 * (PrintModeEntry, enabled) pair from items and wraps the row in a full-width ReorderableItem
 * keyed by the entry id. The drag flag that ReorderableItem reports is passed on to
 * ReorderableItemBody, together with the actions, coroutine scope, print-modes state and painter
 * state this class holds.
 */
package app.ui.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.print.PrintModeEntry
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

internal class ListItemContent   (
    private val items: List<*>,
    private val reorderState: ReorderableLazyListState,
    private val owner: PrintModesActions,
    private val scope: CoroutineScope,
    private val selection: PrintModesState,
    private val state: MutableState<*>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // items is untyped, so every element must be a Pair of PrintModeEntry and Boolean or this
        // cast fails at runtime.
        @Suppress("UNCHECKED_CAST")
        val pair = items.get(index) as Pair<PrintModeEntry, Boolean>
        val entry = pair.first
        val enabled = pair.second
        val id = entry.id
        with(itemScope) {
            // state is cast to MutableState<Painter?> when the body is built, so it must hold a
            // Painter or null.
            ReorderableItem(
                reorderState,
                id,
                Modifier.fillMaxWidth(),
                content = { dragging -> ReorderableItemBody(entry, enabled, owner, scope, selection, state as MutableState<Painter?>).invoke(this, dragging) }
            )
        }
    }
}
