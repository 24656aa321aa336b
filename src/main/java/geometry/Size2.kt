package geometry

/** [Size] under this name. */
object Size2 {
    @JvmStatic
    fun width(packedSize: Long): Float = Size.width(packedSize)

    @JvmStatic
    fun height(packedSize: Long): Float = Size.height(packedSize)

    @JvmStatic
    fun getWidth(packedSize: Long): Float = Size.width(packedSize)

    @JvmStatic
    fun getHeight(packedSize: Long): Float = Size.height(packedSize)
}
