@file:Suppress("ClassName")

package o3

import coil3.size.Dimension
import coil3.size.Size

/** Coil's image Size (a width and a height Dimension) under its short name. */
typealias h_2 = Size

/** Coil's Dimension.Pixels under its short name: a side of [px] pixels. */
typealias a_2 = Dimension.Pixels

/** Coil's undefined Dimension under its short name. */
object b_2 {
    /** Dimension.Undefined: the side is not known and the image's own is used. */
    @JvmField
    val i: Dimension = Dimension.Undefined
}

/** Size.ORIGINAL: both sides undefined, the image's own size. */
val Size.Companion.c: Size
    get() = Size.ORIGINAL
