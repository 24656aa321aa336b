@file:Suppress("ClassName")

package wd

/** Kotlin's empty list, under the name the code reads it by. */
object h_2 {
    @JvmField
    val b: List<Nothing> = emptyList()
}
