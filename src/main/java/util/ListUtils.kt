package util

/** Kotlin's list helpers under the name the material page calls them by. */
object ListUtils {
    /** The list's first element, or null when it is empty. */
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
