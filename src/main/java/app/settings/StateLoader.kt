/*
 * Wraps the renderer's entry flow in an IndexedFlowCollector with 11, suspends for its first
 * element and writes that entry's target into the shared state.
 */
package app.settings

import app.compose5.ContentRenderer
import app.compose5.RenderEntry
import app.compose5.RenderTarget
import app.dispatch.IndexedFlowCollector
import app.frame.MutableState2
import kotlinx.coroutines.flow.first

class StateLoader(private val store: ContentRenderer, private val state: MutableState2<RenderTarget?>) {
    // Publishes the target of the first entry the renderer emits.
    suspend fun load() {
        val flow = store.entryFlow
        val value = IndexedFlowCollector(flow, 11).first()

        state.value = (value as RenderEntry).target
    }
}
