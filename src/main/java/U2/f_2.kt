@file:Suppress("ClassName")

package U2

/** Compose runtime reports under their short name. */
object f_2 {
    /** An emitted node met an applier of another kind (the runtime's invalidApplier). */
    @JvmStatic
    fun w2(): Nothing = throw IllegalStateException("Invalid applier")
}
