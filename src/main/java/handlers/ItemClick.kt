package handlers

import app.faces.PagedItems
import app.faces.itemAt

/** A paged card's click: hands the item at index (if loaded) to the callback. */
class ItemClick(
    @JvmField val items: PagedItems?,
    @JvmField val index: Int,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val item = items?.itemAt(index) ?: return
        @Suppress("UNCHECKED_CAST")
        (callback as ((Any?) -> Any?)?)?.invoke(item)
    }
}
