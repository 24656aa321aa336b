/*
 * Computes one of two values from an AdvertisementData's attributes, chosen by kind: a company
 * name from the attribute stored under type -1, or the set of AdvertiseFlag values from the
 * attribute of type 1. AdvertisementData uses instances as lazy initializers, so each result is
 * computed once on first access and returned as Any? for the caller to cast.
 */
package ble.advertise

import kotlin.experimental.and
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet

/**
 * Lazily computes a value of [AdvertisementData]: the manufacturer name for kind 0,
 * the advertising flags for any other kind.
 */
internal class ManufacturerNameLookup(
    private val advertisementData: AdvertisementData,
    private val kind: Int,
) : () -> Any? {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): Any? = when (kind) {
        // Low byte first: hex 3412 gives bytes 0x34, 0x12, and (0x12 shl 8) or 0x34 = 4660, which
        // has no entry below and yields null; a missing entry also yields null.
        0 -> {
            // The company identifier is stored little-endian in the first two bytes.
            val companyId = advertisementData.unknownEntry?.let { entry ->
                val bytes = entry.value.hexToByteArray()
                ((bytes[1].toInt() and 0xff) shl 8) or (bytes[0].toInt() and 0xff)
            }
            // Bluetooth company identifiers.
            when (companyId) {
                0 -> "Ericsson AB"
                6 -> "Microsoft"
                117 -> "Samsung Electronics Co. Ltd."
                76 -> "Apple, Inc."
                196 -> "LG Electronics"
                48 -> "ST Microelectronics"
                45 -> "GCT Semiconductor"
                255 -> "Typo Products, LLC"
                87 -> "Harman International Industries, Inc."
                252 -> "Delphi Corporation"
                637 -> "HUAWEI Technologies Co., Ltd."
                911 -> "Xiaomi Inc."
                135 -> "Garmin International, Inc."
                else -> null
            }
        }
        else -> {
            val bytes = advertisementData.attributesByType[1.toByte()]?.value?.hexToByteArray()
            // A missing attribute, or a value whose length is anything other than one byte, gives
            // an empty set.
            val flags = if (bytes != null && bytes.size == 1) bytes[0] else null
            if (flags == null) {
                persistentSetOf<AdvertiseFlag>()
            } else {
                buildSet {
                    for (flag in AdvertiseFlag.entries) {
                        // A flag is included when its mask shares any set bit with the byte: for
                        // byte 0x06, a mask of 0x04 matches and a mask of 0x01 does not.
                        if ((flags and flag.mask) != 0.toByte()) {
                            add(flag)
                        }
                    }
                }.toImmutableSet()
            }
        }
    }
}
