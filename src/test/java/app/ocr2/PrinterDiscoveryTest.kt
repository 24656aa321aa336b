/*
 * Runs classic Bluetooth discovery on Robolectric's shadow adapter. PrinterReceiverCollector is
 * cast to a callbackFlow block, and the flow is collected into a list on Dispatchers.Unconfined.
 * Found and finished broadcasts are sent from a real activity, and the main looper is idled after
 * each one so the receiver runs before the assertions. The second test calls
 * DeviceDiscoveryReceiver.onReceive directly inside a callbackFlow to see what its name filter is
 * given and what gets sent.
 */
package app.ocr2

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Classic discovery as the scan flow runs it: the receiver registered by printerReceiverCollector. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PrinterDiscoveryTest {

    @Suppress("DEPRECATION")
    private val adapter = BluetoothAdapter.getDefaultAdapter()

    /**
     * Builds a device for the address, names it through its shadow, and idles the main looper so
     * the broadcast is delivered before returning.
     */
    private fun found(activity: Activity, address: String, name: String) {
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        activity.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun namedPrinterReachesTheListenerAndFinishingClosesTheFlow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND).apply {
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        }
        val seen = mutableListOf<Any?>()
        // Only names starting with "MX" pass; a null name gives false.
        val nameFilter = { name: Any? -> (name as String?)?.startsWith("MX") == true }
        // The block as the scan flow builds it.
        @Suppress("UNCHECKED_CAST")
        val block = PrinterReceiverCollector(activity, filter, nameFilter, null) as suspend ProducerScope<Any?>.() -> Unit
        val flow = callbackFlow(block)
        // Unconfined starts the collection at once on this thread, so the block has already run
        // and started discovery by the next line.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { flow.toList(seen) }
        assertTrue(adapter.isDiscovering)

        found(activity, "00:11:22:33:44:55", "MX02-A1")
        found(activity, "00:11:22:33:44:66", "Headset")
        // Only MX02-A1 passes the filter; the headset is dropped.
        assertEquals(listOf("00:11:22:33:44:55"), seen.map { (it as BluetoothDevice).address })
        // The flow stays open between found devices.
        assertFalse(job.isCompleted)

        activity.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
        shadowOf(Looper.getMainLooper()).idle()
        // The finished broadcast closes the flow, which completes the collecting job.
        assertTrue(job.isCompleted)
    }

    @Test
    fun namelessDeviceReachesTheFilterAsNullAndAnEmptyFoundIsDropped() {
        val asked = mutableListOf<String?>()
        val sent = mutableListOf<Any?>()
        val flow = callbackFlow<Any?> {
            // The filter records every name it is asked about and passes only non-null ones.
            val receiver = DeviceDiscoveryReceiver({ name: Any? -> asked.add(name as String?); name != null }, this)
            // With no EXTRA_DEVICE the intent is dropped before the filter is ever asked.
            receiver.onReceive(null, Intent(BluetoothDevice.ACTION_FOUND))
            // A device with no name reaches the filter as null and is refused, so nothing is sent.
            receiver.onReceive(null, Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice("00:11:22:33:44:77")))
            // Closing ends the flow so that toList returns.
            close()
        }
        CoroutineScope(Dispatchers.Unconfined).launch { flow.toList(sent) }
        assertEquals(listOf<String?>(null), asked)
        assertTrue(sent.isEmpty())
    }
}
