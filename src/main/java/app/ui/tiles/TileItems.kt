/*
 * Composes one lazy list row as a ListItemCard. It fills in the change bits for the scope and the
 * index, may skip, remembers an IndexAction as the row's click, and wraps onItemClick into the
 * modifier.
 */
package app.ui.tiles

import app.ui8.ComposeLambdaAdapter
import alerts.AlertManager
import handlers.ItemClickHandler
import app.ui.compose3.BrandIcons
import lists.IndexAction
import lists.LazyItemScope
import app.frame.Composer
import app.frame.end
import app.frame.ComposerEmptyHolder
import app.functional.Modifier

/** Content of one lazy list item: a full-width row that reacts to clicks. */
internal class TileItems(
    @JvmField val tileIndex: Int,
    @JvmField val onItemClick: ItemClickHandler,
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer?, flags: Int) {
        var flags: Int = flags
        if (flags and 0xe == 0) {
            flags = flags or if (composer!!.changed(lazyItemScope)) 4 else 2
        }
        if (flags and 0x70 == 0) {
            flags = flags or if (composer!!.changed(index)) 32 else 16
        }
        // Skips only when the caller set bit 0x80 and both values are unchanged: 0x80 plus 2 plus
        // 16 gives 146.
        if (flags and 0x2db == 146 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer!!.startReplaceableGroup(491932841)
            // The non-short-circuit or calls composer.changed(tileIndex) on every pass, so the
            // composer's sequence of checks stays the same whether or not the index changed.
            val changed: Boolean = (flags and 0x70 == 32) or composer.changed(tileIndex)
            // Remembered click action, rebuilt when the index or tile index changes
            var action = composer.rememberedValue()
            if (changed || action === ComposerEmptyHolder.Empty) {
                action = IndexAction(index, tileIndex, 3)
                composer.updateRememberedValue(action)
            }
            val onClick = action as () -> Unit
            composer.end(false)
            val modifier = androidx.compose.foundation.lazy.a_2.a(
                lazyItemScope,
                androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
            )

            // onItemClick is wrapped with ComposeLambdaAdapter and applied to the modifier, apart
            // from the remembered onClick passed last.
            BrandIcons.ListItemCard(
                0,
                0,
                composer,
                AlertManager.applyModifier(modifier, ComposeLambdaAdapter(onItemClick, 15)),
                onClick,
            )
        }
    }
}
