package geometry

/** Compose's Offset packing for the code that holds offsets as one Long (x's float bits high, y's low). */
object Offsets {
    /** Offset.Zero, packed. */
    @JvmField
    val ZERO: Long = 0L

    /** Offset(x, y), packed. */
    @JvmStatic
    fun offsetOf(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
