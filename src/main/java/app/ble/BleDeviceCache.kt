package app.ble

/** The BLE devices the scan has reported, by MAC address; a device seen again replaces the earlier entry. */
object BleDeviceCache {
    @JvmField
    val devices: MutableMap<String, Any> = LinkedHashMap()
}
