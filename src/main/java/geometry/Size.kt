package geometry

/** Compose's Size readers over the packed Long the code holds sizes in (width's float bits high). */
object Size {
    /** Size.width of the packed size. */
    @JvmStatic
    fun width(packedSize: Long): Float = Float.fromBits((packedSize ushr 32).toInt())

    /** Size.height of the packed size. */
    @JvmStatic
    fun height(packedSize: Long): Float = Float.fromBits(packedSize.toInt())

    /** [width], under its getter's name. */
    @JvmStatic
    fun getWidth(packedSize: Long): Float = width(packedSize)

    /** [height], under its getter's name. */
    @JvmStatic
    fun getHeight(packedSize: Long): Float = height(packedSize)
}
