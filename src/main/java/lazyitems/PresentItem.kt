package lazyitems

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import lazy.ItemProvider

/** A lazy layout's item, present in the items, as lowered code calls it with an explicit composer. */
object PresentItem {
    /** The item at [index] with [key], its saved state kept under the key by [stateHolder]. */
    @JvmStatic
    fun skippableItem(provider: ItemProvider, stateHolder: SaveableStateHolder, index: Int, key: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            stateHolder.SaveableStateProvider(key) { provider.Item(index, key) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
