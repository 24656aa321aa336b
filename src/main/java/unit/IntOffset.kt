package unit

/** Compose's IntOffset helpers over the packed Long the code holds int offsets in (x high, y low). */
object IntOffset {
    /** IntOffset.Zero, packed. */
    @JvmField
    val zeroOffset: Long = 0L

    /** IntOffset equality. */
    @JvmStatic
    fun equalsOffset(offset: Long, other: Long): Boolean = offset == other

    /** IntOffset.toString: "(x, y)". */
    @JvmStatic
    fun offsetToString(offset: Long): String = "(${(offset shr 32).toInt()}, ${offset.toInt()})"
}
