package time.zone

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/** A time zone (kotlinx-datetime's TimeZone): the java.time zone it stands for. */
open class ZoneInfo(@JvmField val zoneId: ZoneId)

/** The time zone under the name the zone factories give it. */
typealias ZoneWrapper = ZoneInfo

/** A zone whose offset never changes (kotlinx-datetime's FixedOffsetTimeZone). */
class FixedOffsetZone(zoneId: ZoneId) : ZoneInfo(zoneId) {
    /** The zone of the offset itself. */
    constructor(offset: OffsetValue) : this(offset.zoneOffset)
}

/** An offset from UTC (kotlinx-datetime's UtcOffset). */
class OffsetValue(@JvmField val zoneOffset: ZoneOffset)

/** A date and time of day without a zone (kotlinx-datetime's LocalDateTime). */
class LocalTimeHolder(@JvmField val dateTime: LocalDateTime)

/** The clock (kotlinx-datetime's Clock); its companion is the system clock. */
interface ClockHelper {
    companion object
}
