/*
 * Writes a ZoneInfo as one string holding its zone id and rebuilds it from that string through
 * ZoneIds.parseZone.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import time.zone.ZoneIds
import time.zone.ZoneInfo

/** A time zone written as its id, as kotlinx-datetime's TimeZoneSerializer does. */
object ZoneSerializer : KSerializer<ZoneInfo> {
    /**
     * The serial name matches kotlinx-datetime's time zone descriptor, so formats see this as the
     * same primitive string type.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.datetime.TimeZone", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ZoneInfo = ZoneIds.parseZone(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: ZoneInfo) {
        encoder.encodeString(value.zoneId.id)
    }
}
