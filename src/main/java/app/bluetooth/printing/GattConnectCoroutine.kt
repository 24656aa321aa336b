package app.bluetooth.printing

import app.bottomsheet.DispatchLambda
import app.navigation.ui.NavActionCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * The printer scan's Bluetooth LE side, as the scan flow builds it: an LE scan (the BLE manager,
 * u4.a_2.a) whose devices, when their name passes [nameFilter], are sent on (DispatchLambda kind 14
 * keeps each in the device cache first). The flow ends with the scan (its time runs out, it is
 * cancelled, or it fails to start); closing the flow ends the scan.
 */
class GattConnectCoroutine(
    private val nameFilter: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val manager = u4.a_2.a
        manager.scan(ScanStartListener(NavActionCallback(scope, 21), nameFilter, DispatchLambda(scope, 14)))
        scope.awaitClose { manager.cancelScan() }
    }
}
