@file:Suppress("ClassName")

package o7

import app.bluetooth.scan.DeviceScanCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [upstream]'s values handed through one of the scan collector's steps, picked by
 * [kind]. Kind 1: the Bluetooth devices classic discovery found, each as the app's device model
 * (its vendor looked up in [target]'s vendor table; DeviceScanCollector kind 8).
 */
class C_2(
    private val upstream: Flow<Any?>,
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(DeviceScanCollector(8, collector, target))
    }
}
