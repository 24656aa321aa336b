/*
 * Forwards each packed-size read to Size, which decodes the float bits.
 */
package geometry

/** [Size] under this name. */
object PackedSizes {
    @JvmStatic
    fun width(packedSize: Long): Float = Size.width(packedSize)

    @JvmStatic
    fun height(packedSize: Long): Float = Size.height(packedSize)
}
