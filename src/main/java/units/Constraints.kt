package units

/** Compose's layout constraints under the name the code gives it. */
typealias Constraints = androidx.compose.ui.unit.Constraints

private val boxConstraints = Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
private val unboxConstraints = Constraints::class.java.getMethod("unbox-impl")

/**
 * The constraints whose packed form is [packed]. Compose keeps its Long constructor internal; this
 * takes the Long as a Number so the two do not clash.
 */
fun Constraints(packed: Number): Constraints = boxConstraints.invoke(null, packed.toLong()) as Constraints

/** The constraints packed in one Long, as Compose stores them. */
val Constraints.packedValue: Long
    get() = unboxConstraints.invoke(this) as Long

/** Compose's Density under the name the code gives it. */
typealias Density = androidx.compose.ui.unit.Density

/** See [Density]. */
typealias DensityScope = androidx.compose.ui.unit.Density

/** Compose's IntOffset under the name the code gives it. */
typealias PixelOffset = androidx.compose.ui.unit.IntOffset

/** The int offset packed in one Long: x high, y low. */
val PixelOffset.packed: Long
    get() = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
