package geometry

/** Compose's 2-D offset under the name the code gives it. */
typealias Offset = androidx.compose.ui.geometry.Offset

/** The offset packed in one Long as Compose stores it: x's float bits high, y's low. */
val Offset.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The y of a packed offset. */
fun androidx.compose.ui.geometry.Offset.Companion.getY(packedValue: Long): Float = Float.fromBits(packedValue.toInt())
