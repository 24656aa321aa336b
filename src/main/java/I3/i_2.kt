@file:Suppress("ClassName")

package I3

/** Coil's image Size under the second short name the code uses (the same class as o3.h_2). */
typealias i_2 = o3.h_2

/** Coil's Dimension.Pixels under the second short name (o3.a_2). */
typealias a_2 = o3.a_2

/** Coil's undefined Dimension under the second short name. */
object b_2 {
    /** Dimension.Undefined (o3.b_2.i). */
    @JvmField
    val a: coil3.size.Dimension = o3.b_2.i
}
