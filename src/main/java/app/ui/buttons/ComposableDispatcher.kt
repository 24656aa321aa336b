/*
 * Holds the arguments for one composable call and, when invoked with a composer, makes that call
 * again with them, choosing the target function by kind. The incoming flags are ignored. Before
 * every call, the stored changed value, with its lowest bit forced on, goes through
 * updateChangedFlags. Kinds 0 to 15 each name one target, and any other value, negative included,
 * reaches ListItemCard.
 */
package app.ui.buttons

import alerts.AlertManager
import app.util.CommonUtils
import context.AppContext
import controls.ButtonUi
import app.ui.common2.ComposeHelpersKt
import app.ui.compose3.BrandIcons
import app.lazylist.PrinterScreenKt
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.functional.Modifier
import widgets.CardUi

/** Restart lambda that calls one of several composables again, chosen by [kind]. */
internal class ComposableDispatcher(
    @JvmField val block: () -> Unit,
    @JvmField val content: Modifier?,
    @JvmField val changed: Int,
    @JvmField val key: Int,
    @JvmField val kind: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * Same fields with content and block swapped in the argument list, so callers can pass the
     * modifier first.
     */
    constructor(content: Modifier?, block: () -> Unit, changed: Int, key: Int, kind: Int) :
        this(block, content, changed, key, kind)

    @Suppress("UNUSED_PARAMETER")
    override fun invoke(composer: Composer?, flags: Int) {
        // For example, a stored changed of 6 becomes 7 before updateChangedFlags sees it; a value
        // that is already odd is left as it is by the or.
        val changed = ChangedFlagsUtil.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> CardUi.CriticalSubtleButton(changed, key, composer, content, block)
            1 -> CardUi.BundleMediumAltButton(changed, key, composer, content, block)
            2 -> CardUi.BundleMediumButton(changed, key, composer, content, block)
            3 -> AlertManager.AlertBanner(changed, key, composer, content, block)
            4 -> AlertManager.AlertCard(changed, key, composer, content, block)
            5 -> BrandIcons.BrandIconButton(changed, key, composer, content, block)
            6 -> CardUi.CardButton(changed, key, composer, content, block)
            7 -> CommonUtils.ActionChip(changed, key, composer, content, block)
            8 -> AlertManager.AlertButton(changed, key, composer, content, block)
            9 -> ComposeHelpersKt.ActionRow(changed, key, composer, content, block)
            10 -> BrandIcons.BrandLogo(changed, key, composer, content, block)
            11 -> PrinterScreenKt.PrinterButton(changed, key, composer, content, block)
            12 -> ButtonUi.TextButton(changed, key, composer, content, block)
            13 -> ButtonUi.IconTextButton(changed, key, composer, content, block)
            14 -> AppContext.ContextButton(changed, key, composer, content, block)
            15 -> BrandIcons.BrandBadge(changed, key, composer, content, block)
            else -> BrandIcons.ListItemCard(changed, key, composer, content, block)
        }
    }
}
