package geometry

/** Compose's Offset arithmetic on packed offsets. */
object OffsetMath {
    /** -offset (Compose's Offset.unaryMinus). */
    @JvmStatic
    fun negate(packedOffset: Long): Long =
        Offsets.offsetOf(-Float.fromBits((packedOffset ushr 32).toInt()), -Float.fromBits(packedOffset.toInt()))
}
