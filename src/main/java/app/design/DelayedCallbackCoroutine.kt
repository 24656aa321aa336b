/*
 * Waits through AppContext.delay(200L), then calls requestFocus on the held state; the scope
 * argument is unused.
 */
package app.design

import app.coroutine.CoroutineScope
import app.activity.AppContext
import app.focus.StateCallback

class DelayedCallbackCoroutine(
    val state: StateCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        AppContext.delay(200L)
        state.requestFocus()
    }
}
