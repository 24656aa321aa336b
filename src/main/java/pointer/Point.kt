package pointer

import androidx.compose.ui.geometry.Offset

/** Compose's Offset under the name the code gives it. */
typealias Point = Offset

/** The offset packed in one Long as Compose holds it: the raw bits of x high, of y low. */
val Offset.packed: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
