package geometry

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Compose's IntSize under the name the code gives it. */
typealias PixelSize = IntSize

/** Compose's LayoutDirection under the name the code gives it. */
typealias Direction = androidx.compose.ui.unit.LayoutDirection

/** Compose's IntOffset under the name the code gives it. */
typealias Dimens = IntOffset

/** The size packed in one Long: width high, height low. */
val IntSize.packed: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

/**
 * The int offset held packed in one Long (x high, y low). Compose keeps its Long constructor
 * internal; this takes the Long as a Number so the two do not clash.
 */
fun Dimens(packed: Number): Dimens = packed.toLong().let { IntOffset((it shr 32).toInt(), it.toInt()) }
