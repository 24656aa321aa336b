@file:Suppress("ClassName")

package m0

import androidx.compose.ui.geometry.Offset

/** Compose's Offset under its short name; lowered code passes it as its packed Long (x bits high, y bits low). */
typealias c_2 = Offset

/** The packed value. */
val Offset.a: Long get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The x of a packed offset. */
fun Offset.Companion.e(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** The y of a packed offset. */
fun Offset.Companion.f(packed: Long): Float = Float.fromBits(packed.toInt())
