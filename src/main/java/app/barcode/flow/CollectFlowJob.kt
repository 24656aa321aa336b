/*
 * Feeds each flow value to a StateCollector for state, cancelling work on a previous value when a
 * newer one arrives.
 */
package app.barcode.flow

import U.t1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.collectFlowJob(flow: Flow<*>, state: t1_2) {
    flow.collectLatest(StateCollector(state, null))
}
