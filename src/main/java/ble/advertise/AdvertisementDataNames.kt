package ble.advertise

/** Parses advertisement bytes (BleAdvertiseCompanion.fromBytes) under the name the scan collector calls. */
fun AdvertisementData.Companion.parse(bytes: ByteArray?): AdvertisementData =
    BleAdvertiseCompanion.fromBytes(bytes)

/** The attributes by type byte (attributesByType). */
val AdvertisementData.fields: Map<Byte, Attribute>
    get() = attributesByType

/** The manufacturer name, or null (getText). */
fun AdvertisementData.manufacturer(): String? = getText()
