/*
 * Acts as a one-argument callback whose kind picks its job: kind 0 builds a SnackbarItem from a
 * saved list and gives it callbacks of kinds 1 and 2, which run the action or dismiss the item.
 */
package app.preview

import app.model.SnackbarType
import kotlin.jvm.internal.Lambda

// Kind 0 rebuilds an item from its saved fields, kind 1 runs the item's action, other kinds dismiss the item.
class ItemLambda(private val store: SnackbarParams, private val kind: Int) : Lambda<Any>(1), Function1<Any?, Any> {

    fun removeItem(item: SnackbarEntry) {
        when (kind) {
            1 -> store.onActionClick.invoke((item as SnackbarItem).subtitle)
            else -> {
                // Under the store's lock, current is cleared, the item leaves the queue, onDismiss
                // gets its subtitle, and the queue's new head, or null when the queue is empty,
                // becomes current.
                synchronized(store) {
                    store.current.value = null
                    store.queue.remove(item)
                    store.onDismiss.invoke((item as SnackbarItem).subtitle)
                    store.current.value = store.queue.firstOrNull()
                }
            }
        }
    }

    override fun invoke(t: Any?): Any = when (kind) {
        0 -> {
            // The list holds five entries in constructor order, and indices 0 and 4 must be
            // non-null strings.
            val data = t as List<*>
            SnackbarItem(
                data[0] as String, data[1] as SnackbarType?, data[2] as String?,
                data[3] as String?, data[4] as String,
                ItemLambda(store, 1), ItemLambda(store, 2),
            )
        }
        1 -> removeItem(t as SnackbarEntry)
        else -> removeItem(t as SnackbarEntry)
    }
}
