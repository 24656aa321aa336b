@file:Suppress("ClassName")

package gc

/** Kotlin's array helpers under their short name. */
object b_2 {
    /** The array as a list (Kotlin's asList: a fixed-size view of the array). */
    @JvmStatic
    fun q4(array: Array<out Any?>): List<Any?> = array.asList()
}
