/*
 * Maps a list index to mapper(index, items[index]); the kind value changes nothing, because both
 * branches make the same call.
 */
package app.lazylist

import snapshots.PreviewContents

class IndexedItemMapper constructor(
    private val kind: Int,
    private val items: PreviewContents,
    private val mapper: ItemLabelFunction,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return when (kind) {
            0 -> mapper(p1, items[p1])
            else -> mapper(p1, items[p1])
        }
    }
}
