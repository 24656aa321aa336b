package time.zone

import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZoneOffset
import parameters.ParameterException
import serialization.ValueSerializer
import serializers.ZoneSerializer

public class ZoneIds {

    public companion object {

        public fun parseZone(zoneId: String): ZoneWrapper = try {
            wrapZone(ZoneId.of(zoneId))
        } catch (e: Exception) {
            // Only DateTimeException, which includes unknown region ids, becomes
            // ParameterException; other exceptions propagate unchanged.
            if (e is DateTimeException) throw ParameterException(2, e) else throw e
        }

        /**
         * Offsets need no rules lookup.
         */
        public fun wrapZone(id: ZoneId): ZoneWrapper = if (id is ZoneOffset) FixedOffsetZone(OffsetValue(id)) else {
            val isFixed = try {
                id.rules.isFixedOffset()
            } catch (e: ArrayIndexOutOfBoundsException) {
                // rules that cannot be read count as not fixed
                false
            }
            if (isFixed) {
                // the normalized zone must be an offset
                OffsetValue(id.normalized() as ZoneOffset)
                // Keeps the region id rather than its offset, so the zone name survives.
                FixedOffsetZone(id)
            } else ZoneWrapper(id)
        }

        public fun serializer(): ValueSerializer = ZoneSerializer

        /** The zone of a java.time zone id, under the name Java callers use. */
        @JvmStatic
        public fun of(id: ZoneId): ZoneInfo = wrapZone(id)
    }
}
