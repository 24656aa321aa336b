package unit

/** Compose's DpSize readers over the packed Long the code holds dp sizes in (width's float bits high). */
object DpSizes {
    /** DpSize.width of the packed size, in dp. */
    @JvmStatic
    fun width(packedSize: Long): Float = Float.fromBits((packedSize ushr 32).toInt())

    /** DpSize.height of the packed size, in dp. */
    @JvmStatic
    fun height(packedSize: Long): Float = Float.fromBits(packedSize.toInt())
}
