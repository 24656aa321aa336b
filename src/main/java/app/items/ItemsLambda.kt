package app.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.ScreenState
import kotlin.jvm.internal.Lambda

/** A list item's content (lowered: scope, composer, changed) of a screen's state, picked by kind. */
class ItemsLambda(
    @JvmField val state: ScreenState,
    @JvmField val kind: Int,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { with(state) { scope.Item(kind) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
