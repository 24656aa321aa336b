/*
 * Draws the body of one reorderable row: a full-width ItemSurface with zero elevation, coloured
 * with the current theme's surface colour, that holds a ReorderableItemContent. It sits between
 * ListItemContent, which supplies the reorder scope and drag flag, and ReorderableItemContent,
 * which builds the row itself. Its entry, actions, scope and states are passed through unchanged.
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
import app.ui.components.ItemSurface
import com.velnedex.design.LocalCommonTheme
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.ReorderableCollectionItemScope

internal class ReorderableItemBody(
    private val entry: PrintModeEntry,
    private val enabled: Boolean,
    private val owner: PrintModesActions,
    private val scope: CoroutineScope,
    private val selection: PrintModesState,
    private val state: MutableState<Painter?>,
) : @Composable (ReorderableCollectionItemScope, Boolean) -> Unit {

    @Composable
    override fun invoke(itemScope: ReorderableCollectionItemScope, isDragging: Boolean) {
        // The interaction source is remembered so that it keeps its identity across recompositions
        // of this row; the row content receives it as its drag state.
        val interactionSource = remember { MutableInteractionSource() }
        val color = LocalCommonTheme.current.surfaceColor()
        ItemSurface(
            modifier = Modifier.fillMaxWidth(),
            color = color,
            elevation = 0,
            content = { ReorderableItemContent(entry, enabled, owner, itemScope, interactionSource, scope, selection, state).invoke() }
        )
    }
}
