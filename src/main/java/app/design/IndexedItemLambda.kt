/*
 * Maps a list index to content by applying itemContent to the element at that index, so an
 * instance can act as an index-based item factory.
 */
package app.design

class IndexedItemLambda(
    val mode: Int,
    val items: List<Any?>,
    val itemContent: (Any?) -> Any?
) : (Int) -> Any? {

    /**
     * Every mode, including the else case, reduces to itemContent(items[index]), so mode does not
     * change the result here. An index outside the list throws from the list lookup before
     * itemContent is called.
     */
    fun itemAt(index: Int): Any? {
        return when (mode) {
            0 -> itemContent(items[index])
            1 -> itemContent(items[index])
            2 -> { val item = items[index]; itemContent(item) }
            3 -> itemContent(items[index])
            4 -> itemContent(items[index])
            5 -> itemContent(items[index])
            6 -> itemContent(items[index])
            7 -> itemContent(items[index])
            8 -> itemContent(items[index])
            9 -> itemContent(items[index])
            10 -> itemContent(items[index])
            11 -> itemContent(items[index])
            12 -> itemContent(items[index])
            13 -> itemContent(items[index])
            else -> itemContent(items[index])
        }
    }

    /**
     * Modes 0 to 14 return whatever itemAt produces. Any other mode still calls itemContent on the
     * element but discards its result and returns Unit.
     */
    override operator fun invoke(index: Int): Any? {
        return when (mode) {
            0 -> itemAt(index)
            1 -> itemAt(index)
            2 -> itemAt(index)
            3 -> itemAt(index)
            4 -> itemAt(index)
            5 -> itemAt(index)
            6 -> itemAt(index)
            7 -> itemAt(index)
            8 -> itemAt(index)
            9 -> itemAt(index)
            10 -> itemAt(index)
            11 -> itemAt(index)
            12 -> itemAt(index)
            13 -> itemAt(index)
            14 -> itemAt(index)
            else -> {
                itemContent(items[index])
                Unit
            }
        }
    }
}
