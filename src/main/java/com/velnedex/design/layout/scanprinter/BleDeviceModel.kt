/*
 * Holds one scanned BLE device as a serializable model and derives variants from it: a copy with
 * new device information, a copy under a new key and name, and a printer model. rssi defaults to
 * -100 and isPrinter to false when they are not given.
 */
package com.velnedex.design.layout.scanprinter

import androidx.annotation.Keep
import com.velnedex.design.model.BluetoothPrinterInfo
import com.velnedex.design.model.DeviceInformation
import kotlinx.serialization.Serializable
import app.ui.tiles.BluetoothPrinterDeviceModel

@Serializable
@Keep
open class BleDeviceModel(
    open val key: String,
    open val mac: String,
    open val name: String,
    open val rssi: Int = -100,
    open val manufacturer: String? = null,
    open val isPrinter: Boolean = false,
    open val scanRecordHex: String,
    open val deviceInformation: DeviceInformation? = null
) {
    /**
     * Replaces only deviceInformation, and every other field carries over unchanged.
     */
    fun copy(deviceInformation: DeviceInformation?): BleDeviceModel = BleDeviceModel(
        key,
        mac,
        name,
        rssi,
        manufacturer,
        isPrinter,
        scanRecordHex,
        deviceInformation
    )

    /**
     * Drops manufacturer, isPrinter and deviceInformation, and attaches
     * BluetoothPrinterInfo.UNKNOWN as the printer info.
     */
    fun toPrinterDeviceModel(): BluetoothPrinterDeviceModel = BluetoothPrinterDeviceModel(
        key,
        mac,
        name,
        rssi,
        scanRecordHex,
        BluetoothPrinterInfo.UNKNOWN
    )

    // The copy keeps no device information
    fun copy(newKey: String, name: String): BleDeviceModel = BleDeviceModel(
        key = newKey,
        mac = mac,
        name = name,
        rssi = rssi,
        manufacturer = manufacturer,
        isPrinter = isPrinter,
        scanRecordHex = scanRecordHex
    )
}
