package unit

/** Compose's IntSize helpers over the packed Long the code holds int sizes in (width high, height low). */
object IntSize {
    /** IntSize equality. */
    @JvmStatic
    fun equalsSize(size: Long, other: Long): Boolean = size == other

    /** IntSize.toString: "width x height". */
    @JvmStatic
    fun toSizeString(size: Long): String = "${(size shr 32).toInt()} x ${size.toInt()}"
}
