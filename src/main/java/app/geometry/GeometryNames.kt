package app.geometry

/** Compose's Offset under the name the code gives it. */
typealias Offset = androidx.compose.ui.geometry.Offset

/** Compose's Rect under the names the code gives it. */
typealias Rect = androidx.compose.ui.geometry.Rect

/** See [Rect]. */
typealias Rectangle = androidx.compose.ui.geometry.Rect

/**
 * The offset held packed in one Long (x's float bits high, y's low), as Compose packs it. Compose
 * keeps its Long constructor internal; this takes the Long as a Number so the two do not clash.
 */
fun Offset(packedValue: Number): Offset = packedValue.toLong().let {
    androidx.compose.ui.geometry.Offset(Float.fromBits((it ushr 32).toInt()), Float.fromBits(it.toInt()))
}

/** The offset packed in one Long: x's float bits high, y's low. */
val Offset.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** x of a packed offset. */
fun androidx.compose.ui.geometry.Offset.Companion.x(packedValue: Long): Float = Float.fromBits((packedValue ushr 32).toInt())

/** y of a packed offset. */
fun androidx.compose.ui.geometry.Offset.Companion.y(packedValue: Long): Float = Float.fromBits(packedValue.toInt())

/** x of a packed offset. */
fun androidx.compose.ui.geometry.Offset.Companion.xOf(packedValue: Long): Float = x(packedValue)

/** Compose's Offset.Unspecified. */
val androidx.compose.ui.geometry.Offset.Companion.UNSPECIFIED: Offset
    get() = androidx.compose.ui.geometry.Offset.Unspecified

/** Rect.width, in the call form the code uses: rect.width(). */
fun Rectangle.width(): Float = width

/** Rect.height, in the call form the code uses: rect.height(). */
fun Rectangle.height(): Float = height
