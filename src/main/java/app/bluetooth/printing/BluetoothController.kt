package app.bluetooth.printing

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import printer.driver.PrinterDriver
import java.util.concurrent.ConcurrentHashMap

/** The app's Bluetooth side as the printing code reaches it: the open connections. */
object BluetoothController {

    /** The driver of the print under way, while BitmapPrinter sends one; else null. */
    @Volatile
    @JvmField
    var active: PrinterDriver? = null

    /** The open GATT connection of each connected device, by device address. */
    @JvmField
    val devices: MutableMap<String, BluetoothGatt> = ConcurrentHashMap()

    /**
     * Asks the device on gatt for an MTU of mtu bytes; false when the request could not be sent.
     * The new MTU arrives later through the connection's callback.
     */
    fun requestMtu2(gatt: BluetoothGatt, mtu: Int): Boolean = gatt.requestMtu(mtu)

    /** Stops the Bluetooth LE scan under way (the BLE manager's), before a new scan starts. */
    @JvmStatic
    fun stopScanning() {
        u4.a_2.a.cancelScan()
    }

    /** Stops a classic Bluetooth device discovery under way. */
    @JvmStatic
    @Suppress("DEPRECATION", "MissingPermission")
    fun cancelDiscovery() {
        BluetoothAdapter.getDefaultAdapter()?.cancelDiscovery()
    }

    /** Turns Bluetooth on (the scan's prompt when it is off). */
    @JvmStatic
    @Suppress("DEPRECATION", "MissingPermission")
    fun requestEnableBluetooth() {
        BluetoothAdapter.getDefaultAdapter()?.enable()
    }
}
