package parameters

/**
 * A time zone id that names no zone (kotlinx-datetime's IllegalTimeZoneException); bit 1 of
 * [mask] leaves out the message.
 */
class ParameterException(mask: Int, cause: Throwable?) : IllegalArgumentException(cause)
