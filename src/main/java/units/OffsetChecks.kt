package units

/** Compose's Offset.isSpecified on a packed offset (x's float bits high, y's low). */
object OffsetChecks {
    /** Whether the packed offset is specified: neither coordinate is NaN (Offset.Unspecified). */
    @JvmStatic
    fun isSpecified(packedOffset: Long): Boolean =
        !Float.fromBits((packedOffset ushr 32).toInt()).isNaN() && !Float.fromBits(packedOffset.toInt()).isNaN()
}
