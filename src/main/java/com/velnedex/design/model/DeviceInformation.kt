/*
 * Serializable record of device details. Every field is optional and defaults to null, so any
 * subset may be present when decoding.
 */
package com.velnedex.design.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DeviceInformation(
    val deviceName: String? = null,
    val deviceSerialNumber: String? = null,
    val deviceSoftware: String? = null,
    val deviceFirmware: String? = null,
    val deviceHardware: String? = null,
    val deviceManufacturer: String? = null,
    val deviceModel: String? = null,
)
