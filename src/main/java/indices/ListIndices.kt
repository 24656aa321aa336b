package indices

/** A list's last index, as lowered code reads it. */
object ListIndices {
    @JvmStatic
    fun lastIndex(list: List<*>?): Int = (list as List<*>).size - 1
}
