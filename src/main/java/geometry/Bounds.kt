package geometry

/** A rectangle by its edges in pixels, as the indent shape maps points into it. */
class Bounds(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    /** right - left. */
    fun width(): Float = right - left

    /** bottom - top. */
    fun height(): Float = bottom - top

    /** The size packed in one Long as Compose packs a Size: the width's float bits high, the height's low. */
    fun size(): Long = (width().toRawBits().toLong() shl 32) or (height().toRawBits().toLong() and 0xFFFFFFFFL)
}
