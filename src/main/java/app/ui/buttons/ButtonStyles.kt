/*
 * Renders the icon and label of one button style inside a box scope, as a composable lambda taking
 * the scope, a composer and change flags. It first asks the composer about the scope when the
 * caller left its change bits empty, then may skip the group, and otherwise loads a painter and a
 * string resource chosen by variant. Variant 0 and variant 1 each have their own resources; any
 * other variant reuses variant 1's painter with a third label. Every path dereferences the
 * composer with !!, so it must not be null.
 */
package app.ui.buttons

import app.ui.compose3.BrandIcons
import layout.BoxScope
import resources.ButtonComponents
import app.frame.Composer
import app.frame.end
import support.ComposeHelpers

/** Icon and label shown inside the design buttons, one set per [variant]. */
internal class ButtonStyles(
    @JvmField val variant: Int,
) : Function3<BoxScope, Composer?, Int, Unit> {

    override fun invoke(boxScope: BoxScope, composer: Composer?, flags: Int) {
        var flags = flags
        // Zero in bits 0xe means no change state was given for boxScope, so composer.changed
        // decides: 4 if it changed and 2 if not.
        if (flags and 0xe == 0) {
            flags = flags or if (composer!!.changed(boxScope)) 4 else 2
        }
        // Nothing changed since the last composition: skip this group
        if (flags and 0x5b == 18 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> {
                val painter = ButtonComponents.loadPainter(
                    composer,
                    -298401026,
                    -889778336,
                    2131231104,
                    composer,
                )
                composer!!.end(false)
                composer.end(false)
                // Only the boxScope bits of flags (0xe) pass on, joined with the fixed 0xc40, so
                // flags 4 becomes 0xc44.
                BrandIcons.IconLabel(
                    boxScope,
                    painter,
                    ComposeHelpers.stringResource(2131951689, composer),
                    false,
                    composer,
                    flags and 0xe or 0xc40,
                    0,
                )
            }
            1 -> {
                val painter = ButtonComponents.loadPainter(
                    composer,
                    746039518,
                    1881394496,
                    2131231087,
                    composer,
                )
                composer!!.end(false)
                composer.end(false)
                BrandIcons.IconLabel(
                    boxScope,
                    painter,
                    ComposeHelpers.stringResource(2131952016, composer),
                    false,
                    composer,
                    flags and 0xe or 0xc40,
                    0,
                )
            }
            else -> {
                val painter = ButtonComponents.loadPainter(
                    composer,
                    746039518,
                    1881394496,
                    2131231087,
                    composer,
                )
                composer!!.end(false)
                composer.end(false)
                BrandIcons.IconLabel(
                    boxScope,
                    painter,
                    ComposeHelpers.stringResource(2131951725, composer),
                    false,
                    composer,
                    flags and 0xe or 0xc40,
                    0,
                )
            }
        }
    }

    /**
     * BundleDefault uses variant 2, which reaches the else branch.
     */
    companion object {
        @JvmField
        val CriticalSubtle: ButtonStyles = ButtonStyles(0)

        @JvmField
        val BundleMedium: ButtonStyles = ButtonStyles(1)

        @JvmField
        val BundleDefault: ButtonStyles = ButtonStyles(2)
    }
}
