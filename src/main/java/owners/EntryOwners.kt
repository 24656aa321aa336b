/*
 * Runs a destination's content on the caller's composer, with navigation-compose's
 * LocalOwnersProvider giving it the back-stack entry's owners.
 */
package owners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

/** A destination's owners (lifecycle, view model store, saved state) provided to its content. */
object EntryOwners {
    @JvmStatic
    fun provide(entry: NavBackStackEntry, holder: SaveableStateHolder?, content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val inner = content as @Composable () -> Unit
        // holder must not be null: the !! throws NullPointerException before any content runs.
        val body: @Composable () -> Unit = { entry.LocalOwnersProvider(holder!!, inner) }
        // The composable lambda is called in its lowered form, with the composer and a changed
        // value of 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
