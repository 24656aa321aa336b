/*
 * Renders a labelled brand icon by handing BrandIcons.ValueLabel a painter from the composer, the
 * app title string and a false flag.
 */
package app.lazylist

import app.compose.ComposeRuntimeUtils
import app.coroutine.ComposeHelpers
import app.frame.Composer
import app.ui.compose.BadgeScope
import app.ui.compose3.BrandIcons
import app.R

object ButtonPreviewContent : Function3<BadgeScope, Composer, Int, Unit> {
    override fun invoke(scope: BadgeScope, composer: Composer, changed: Int) {
        // The changed mask keeps only its 0xe bits and then adds 0x40, so an incoming 0xF becomes
        // 0x4E.
        BrandIcons.ValueLabel(scope,
            ComposeRuntimeUtils.groupedPainter(composer, 561699346, -1618661516, 2131231268, composer),
            ComposeHelpers.resourceString(R.string.app_title,
                composer),
            false,
            composer,
            changed and 0xe or 0x40,
            4)
    }
}
