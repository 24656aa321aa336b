@file:Suppress("ClassName")

package m0

import androidx.compose.ui.geometry.Size

/** Compose's Size under its short name; lowered code passes it as its packed Long (width bits high, height bits low). */
typealias f_2 = Size

/** The width of a packed size. */
fun Size.Companion.e(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** The height of a packed size. */
fun Size.Companion.c(packed: Long): Float = Float.fromBits(packed.toInt())

/** The packed value. */
val Size.a: Long get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

/** Size.Unspecified, packed. */
val Size.Companion.c: Long get() = Unspecified.a
