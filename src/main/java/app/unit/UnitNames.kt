package app.unit

/** Compose's Density under the name this code gives it. */
typealias Density = androidx.compose.ui.unit.Density

/** Compose's Constraints under the name the measure policies give it. */
typealias Constraints = androidx.compose.ui.unit.Constraints

/** Compose's LayoutDirection under the name the code gives it. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** Compose's IntSize under the name the code gives it. */
typealias IntSize = androidx.compose.ui.unit.IntSize

/**
 * The size held packed in one Long (width high, height low), as Compose packs it. Compose keeps its
 * Long constructor internal; this takes the Long as a Number so the two do not clash.
 */
fun IntSize(packedSize: Number): IntSize = packedSize.toLong().let {
    androidx.compose.ui.unit.IntSize((it shr 32).toInt(), it.toInt())
}

/** The size packed in one Long: width high, height low. */
val IntSize.packedSize: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

/** Compose's IntOffset under the name the code gives it. */
typealias PixelOffset = androidx.compose.ui.unit.IntOffset

/** The int offset packed in one Long: x high, y low. */
val PixelOffset.packedValue: Long
    get() = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
