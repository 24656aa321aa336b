/*
 * Pager item content that draws nothing. DEFAULT and SECONDARY differ only in their stored kind,
 * which invoke never reads.
 */
package app.ui.lambdas

import items.ItemLayout
import pager.PagerScope
import app.frame.Composer

/**
 * Empty item content for a [PagerScope].
 */
class ItemScopeChecker(private val kind: Int) : Function4<PagerScope, ItemLayout, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, layout: ItemLayout, composer: Composer, flags: Int) {
    }

    companion object {
        @JvmField
        val DEFAULT = ItemScopeChecker(0)

        @JvmField
        val SECONDARY = ItemScopeChecker(1)
    }
}
