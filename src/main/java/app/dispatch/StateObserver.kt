/*
 * Reads the store's current state and emits StateChanged for it unless it is a SettingsViewModel,
 * then collects an index-0 IndexedFlowCollector over the state flow.
 */
package app.dispatch

import Ed.B_2
import Ed.D0_2
import Ed.h_2

class StateObserver(
    val state: StateStore,
) {
    suspend fun observe(collector: h_2) {
        val newState = state.state.value
        if (newState !is SettingsViewModel) {
            state.events.l(StateChanged(newState))
        }
        val transformed = B_2(state.state, SideEffect(newState, null), 0)
        val indexedFlow = IndexedFlowCollector(transformed, 0)
        // A D0_2 collector has its a thrown before anything is collected.
        if (collector is D0_2) {
            throw collector.a
        }
        indexedFlow.d(collector)
    }
}
