/*
 * Attaches a StoreObserver for the input to the store's tracker while holding the lock on
 * tracker.c. It then registers a CloseCallback with the input through H_2.D.
 */
package app.state

import Bd.H_2
import Dd.w_2
import L2.r_2
import S2.g_2
import app.callbacks.CloseCallback

class ReducerCollector(
    val store: ReducerStore,
) {
    suspend fun collect(input: w_2) {
        val label = input
        val store = this.store
        val observerStore = StoreObserver(store, label)
        val tracker = store.tracker
        synchronized(tracker.c) {
            // An observer already in tracker.d is not added again and gets no initial value.
            if (tracker.d.add(observerStore)) {
                // The first listener starts the tracker and reads its initial state
                if (tracker.d.size == 1) {
                    tracker.e = tracker.a()
                    r_2.d().a(g_2.a, "${tracker.javaClass.simpleName}: initial state = ${tracker.e}")
                    tracker.c()
                }
                // Each newly added observer is handed the current tracker.e.
                observerStore.a(tracker.e)
            }
        }
        val onClose = CloseCallback(24, this.store, observerStore)
        H_2.D(label, onClose)
    }
}
