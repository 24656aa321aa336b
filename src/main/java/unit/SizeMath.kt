package unit

/** Compose's Size equality on packed sizes. */
object SizeMath {
    /** Whether the packed sizes are equal (Compose's Size.equals: width and height compared as floats). */
    @JvmStatic
    fun equal(size: Long, other: Long): Boolean =
        size == other ||
            Float.fromBits((size ushr 32).toInt()) == Float.fromBits((other ushr 32).toInt()) &&
            Float.fromBits(size.toInt()) == Float.fromBits(other.toInt())
}
