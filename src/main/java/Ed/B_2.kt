@file:Suppress("ClassName")

package Ed

import app.bluetooth.scan.DeviceScanCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines' onEach under its short name, as the printer scan uses it (kind 2): each of
 * [flow]'s values goes to [action] before it is passed on (DeviceScanCollector kind 9).
 */
class B_2(
    private val flow: Flow<Any?>,
    private val action: suspend (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(DeviceScanCollector(9, collector, action))
    }
}
