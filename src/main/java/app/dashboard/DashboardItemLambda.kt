/*
 * Renders the state's item of the stored kind as one lazy list item, running a composable lambda
 * directly on the list's composer and changed bits.
 */
package app.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dashboard.model.DashboardState
import kotlin.jvm.internal.Lambda

/** One dashboard list item's content (lowered: scope, composer, changed), picked by kind 0 to 12. */
class DashboardItemLambda(
    @JvmField val state: DashboardState,
    @JvmField val kind: Int,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { with(state) { scope.Item(kind) } }
        // The cast exposes the composer and changed parameters that a composable lambda takes when
        // it is called directly.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
