/*
 * Adapts a paging source to a lazy list. Mode 0 turns an index into an item key, and any other
 * mode registers the current items with a list scope.
 */
package app.design

import app.compose.internal.ListScope
import app.lazy.LazyListScopes
import app.pagedlist.PagingItemsLambda
import app.paging.PagerScope
import app.ui.compose.ComposableLambda

class LazyItemProvider(
    val content: PagerScope,
    val itemContent: (Any?) -> Any?,
    val mode: Int
) : (Any?) -> Any? {

    override operator fun invoke(argument: Any?): Any? {
        return when (mode) {
            0 -> {
                val index = (argument as Number).toInt()
                // An index whose snapshot is still null yields PagingPlaceholderKey(index), so
                // every unloaded slot still has a key distinct from its neighbours.
                val resolved = content.itemSnapshots.value.get(index)
                // Items that are not loaded yet get a placeholder key
                if (resolved == null) PagingPlaceholderKey(index) else itemContent(resolved)
            }
            else -> {
                val scope = argument as ListScope
                // The item count is read once per call. Each item is then composed by a
                // PagingItemsLambda wrapped as a composable lambda.
                val itemCount = content.itemCount()
                val itemLambda = PagingItemsLambda(8, content, itemContent)
                LazyListScopes.items(scope, itemCount, null, ComposableLambda(itemLambda, true, -70048129), 6)
                Unit
            }
        }
    }
}
