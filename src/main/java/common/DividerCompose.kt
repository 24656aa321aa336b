package common

/** Kotlin's list builders under the names the code calls. */
object DividerCompose {
    /** listOf(elements): a read-only list of the array's elements, in order. */
    @JvmStatic
    fun listOfAll(elements: Array<out Any?>): List<Any?> = listOf(*elements)

    /** listOf(element): a read-only list of the one element. */
    @JvmStatic
    fun listOfOne(element: Any?): List<Any?> = listOf(element)
}
