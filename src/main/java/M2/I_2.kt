@file:Suppress("ClassName")

package M2

/** Compose's geometry helpers under their short name, as lowered code calls them. */
object I_2 {
    /** Offset(x, y) as its packed value (x bits high, y bits low). */
    @JvmStatic
    fun I(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
