package discovery

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter

/** Classic Bluetooth discovery on the default adapter; found devices arrive as broadcasts. */
object DeviceDiscovery {

    /** Starts discovery, first cancelling one already running. Throws when there is no adapter. */
    @SuppressLint("MissingPermission")
    fun start() {
        @Suppress("DEPRECATION")
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: error("no Bluetooth adapter")
        if (adapter.isDiscovering) {
            adapter.cancelDiscovery()
        }
        adapter.startDiscovery()
    }
}
