package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import lazy.ItemHolder

/** A lazy item's disposable effect (kind 14): once the item leaves the composition, its cached content is dropped. */
class ItemRemover(private val item: ItemHolder, private val kind: Int) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult =
        p1.onDispose { item.content = null }
}
