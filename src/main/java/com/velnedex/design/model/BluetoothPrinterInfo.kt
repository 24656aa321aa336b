/*
 * Describes a Bluetooth printer's identity and print parameters as an immutable serializable
 * value, with an optional manufacturer, an attribute map that defaults to empty, and device
 * information.
 */
package com.velnedex.design.model

import androidx.annotation.Keep
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BluetoothPrinterInfo(
    val name: String,
    val macAddress: String,
    val dotsPerLine: Int,
    val dpi: Int,
    val mtu: Int,
    val code: String,
    val manufacturer: String? = null,
    val attrs: PersistentMap<String, String> = persistentMapOf(),
    val deviceInformation: DeviceInformation? = null
) {
    companion object {
        /**
         * Fixed value attached by BleDeviceModel.toPrinterDeviceModel, with manufacturer, attrs
         * and deviceInformation left at their defaults.
         */
        val UNKNOWN = BluetoothPrinterInfo(
            name = "Morgan Example",
            macAddress = "00:11:22:33:44:55",
            dotsPerLine = 384,
            dpi = 203,
            mtu = 248,
            code = "cat_printer"
        )
    }
}
