package app.ui.items

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.print.PrintModeEntry
import app.ui.list.PrintModesState
import app.ui.list.SetStateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sh.calvin.reorderable.ReorderableCollectionItemScope

/**
 * The buttons at the end of a print-mode row (kind 7): a preview button, which renders the mode's
 * page into [state] in [scope], then the drag handle that reorders the row ([reorderScope] with
 * [interactionSource]). A plain class: the Compose compiler gives a class that implements a
 * composable function type no working interface bridge, so the row calls it directly.
 */
class TrailingContent(
    private val reorderScope: ReorderableCollectionItemScope,
    private val interactionSource: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val selection: PrintModesState,
    private val entry: PrintModeEntry,
    private val state: MutableState<Painter?>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(row: RowScope) {
        IconButton(onClick = { scope.launch { SetStateCoroutine(selection, entry, state).invoke(this) } }) {
            Icon(Icons.Filled.Visibility, contentDescription = null)
        }
        with(reorderScope) {
            IconButton(
                onClick = {},
                modifier = Modifier.draggableHandle(interactionSource = interactionSource),
            ) {
                Icon(Icons.Filled.DragHandle, contentDescription = null)
            }
        }
    }
}
