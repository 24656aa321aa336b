/*
 * Collects a flow into a Compose produce-state scope, writing each emitted value to the scope's
 * value while the lifecycle is at least minState. The precondition check and the destroyed check
 * run first, and only then does repeatOnLifecycle start collecting.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class LifecycleCollector(private val lifecycle: Lifecycle, private val minState: Lifecycle.State, private val source: CoroutineContext, private val flow: Flow<Any?>) {
    public suspend fun collect(result: ProduceStateScope<Any?>) {
        if (minState === Lifecycle.State.INITIALIZED) {
            throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
        } else if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // Nothing to collect once the lifecycle is destroyed
        } else {
            // repeatOnLifecycle starts the block each time the lifecycle reaches minState and
            // cancels it when it falls below, so each restart collects the flow again from the
            // start.
            lifecycle.repeatOnLifecycle(minState) {
                // Only switch context when a specific one was requested
                if (source == EmptyCoroutineContext) {
                    flow.collect { result.value = it }
                } else {
                    withContext(source) {
                        flow.collect { result.value = it }
                    }
                }
            }
        }
    }
}
