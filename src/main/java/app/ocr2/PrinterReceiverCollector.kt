/*
 * Builds the producer block for a callback flow of printer discovery broadcasts, wiring a receiver
 * to the caller's callback and the producer scope.
 */
package app.ocr2

import android.app.Activity
import android.content.IntentFilter
import android.os.Build
import discovery.DeviceDiscovery
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Registers the receiver, then waits until the flow is closed.
fun printerReceiverCollector(
    activity: Activity?,
    filter: IntentFilter,
    callback: (String?) -> Boolean
): suspend ProducerScope<Any?>.() -> Unit = {
    val receiver = DeviceDiscoveryReceiver(callback, this)
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 33) {
        // On API 33 and later a separate call registers the receiver; on both paths a null
        // activity registers nothing, yet discovery still starts.
        if (activity != null) {
            s4.d_2.b(activity, receiver, filter)
        }
    } else if (activity != null) {
        activity.registerReceiver(receiver, filter)
    }
    runCatching {
        // runCatching swallows any failure to start discovery, so the flow still stays open.
        DeviceDiscovery.start()
    }
    awaitClose {
        // Unregistering only with a non-null activity mirrors registration, which also required
        // one.
        activity?.unregisterReceiver(receiver)
    }
}
