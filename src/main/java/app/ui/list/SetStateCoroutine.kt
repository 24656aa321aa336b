/*
 * Stores the painter that the dispatcher's renderPage returns for the entry's id in the shared
 * state. The write happens only after the suspending call returns.
 */
package app.ui.list

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import app.print.PrintModeEntry
import kotlinx.coroutines.CoroutineScope

internal class SetStateCoroutine(
    private val selection: PrintModesState,
    private val entry: PrintModeEntry,
    private val state: MutableState<Painter?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = selection.dispatcher.renderPage(entry.id)
    }
}
