package lazy

import androidx.compose.runtime.Composable

/** A lazy layout's items: how many, their keys, and each item's content. */
interface ItemProvider {
    /** The number of items. */
    fun itemCount(): Int

    /** The key of the item at [index]. */
    fun keyAt(index: Int): Any

    /** The index of the item with [key], or -1 when no item has it. */
    fun indexOf(key: Any): Int

    /** The content of the item at [index], with [key]. */
    @Composable
    fun Item(index: Int, key: Any)
}
