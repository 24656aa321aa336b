package lists

/** Kotlin's collection helpers under the name the list code calls them by. */
object DividerCompose {
    /** The index of the last element (-1 for an empty list). */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex
}
