/*
 * Takes the first item from the renderer's entry flow, read through an indexed collector with
 * argument 11, and stores that item's destination in the state holder.
 */
package app.brivinor

import app.coroutine.ComposeHelpers
import app.dispatch.IndexedFlowCollector
import app.frame.MutableState2
import app.nav2.ContentRenderer
import app.nav2.MenuItem2
import app.settings.entryFlow

class CollectScanStateCoroutine(
    private val viewModel: ContentRenderer,
    private val stateHolder: MutableState2<Any?>,
) {
    suspend fun run() {
        // Each run call writes the holder exactly once, after first returns.
        stateHolder.setValue(
            ComposeHelpers.first(
                IndexedFlowCollector<MenuItem2>(
                    viewModel.entryFlow, 11
                )
            ).destination
        )
    }
}
