package devices

import app.bluetooth.model.BlePrinterDeviceModel
import app.bluetooth.model.BluetoothLEDeviceModel
import jalvivia.sdk.dao.ExtendedProfile

/** A printer found over Bluetooth LE (BlePrinterDeviceModel), under the name and parameters the scan collector uses. */
fun KnownDevice(
    name: String?,
    mac: String?,
    scanRecord: String?,
    manufacturer: String?,
    computer: ExtendedProfile,
): BlePrinterDeviceModel = BlePrinterDeviceModel(name, mac, scanRecord, manufacturer, computer)

/** Another device found over Bluetooth LE (BluetoothLEDeviceModel). */
fun GenericBleDevice(
    name: String,
    mac: String,
    scanRecord: String?,
    manufacturer: String?,
): BluetoothLEDeviceModel = BluetoothLEDeviceModel(name, mac, scanRecord, manufacturer)

/** The printer's MAC address (its address). */
val BlePrinterDeviceModel.mac: String?
    get() = address
