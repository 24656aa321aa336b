/*
 * Runs a back-stack entry's composable content as a two-argument function of a composer and
 * changed flags. The file-wide suppressions let the code reach navigation library members that are
 * not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package content

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/** A back-stack entry's destination content, run in the navigation host's animated scope. */
class EntryContent(@JvmField val kind: Int, @JvmField val entry: NavBackStackEntry, @JvmField val scope: AnimatedContentScope) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping. For
        // example, 6 and 3 gives 2, so the body may skip, while 1 and 3 gives 1, so it always
        // runs.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Throws ClassCastException if the entry's destination is not a
        // ComposeNavigator.Destination.
        val destination = entry.destination as ComposeNavigator.Destination
        // Passes the content the stored scope and entry, with changed flags of 0 instead of this
        // call's flags.
        @Suppress("UNCHECKED_CAST")
        (destination.content as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>).invoke(scope, entry, composer, 0)
    }
}
