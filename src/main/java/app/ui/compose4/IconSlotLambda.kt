/*
 * Draws one icon slot, chosen by kind. Kinds 0 to 2 load a painter through
 * ComposeRuntimeUtils.groupedPainterResource, each with its own pair of group keys and resource
 * id. Each then closes two replaceable groups and draws the painter with PainterIcon using the
 * same fixed arguments. Any other kind draws an ActionButtonRow instead. The companion exposes
 * shared instances for kinds 0 to 2.
 */
package app.ui.compose4

import androidx.compose.runtime.Composer
import app.compose.ComposeRuntimeUtils
import app.ui.compose3.ActionButtonRow
import app.ui.compose3.PainterIcon

class IconSlotLambda : Function2<Composer?, Int, Unit> {

    private val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun invoke(p1: Composer?, p2: Int) {
        // Nothing changed: skip this group
        if ((p2 and 0xb) == 2 && p1!!.skipping) {
            p1.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                // The composer must be non-null here; a null composer throws.
                val composer = p1!!
                val painter = ComposeRuntimeUtils.groupedPainterResource(composer, -2111672502, 175336108, 2131231153, composer)
                // Two groups are closed right after the painter lookup and before drawing, so the
                // icon is emitted outside them.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                PainterIcon(8, 14, 0L, composer, null, painter, null)
            }
            1 -> {
                val composer = p1!!
                val painter2 = ComposeRuntimeUtils.groupedPainterResource(composer, 599635954, -867572396, 2131231317, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                PainterIcon(8, 14, 0L, composer, null, painter2, null)
            }
            2 -> {
                val composer = p1!!
                val painter3 = ComposeRuntimeUtils.groupedPainterResource(composer, 1421244274, -373029676, 2131231081, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                PainterIcon(8, 14, 0L, composer, null, painter3, null)
            }
            else -> {
                // Reached for any kind other than 0, 1 or 2, and then only by instances built
                // directly, because no companion instance uses such a kind.
                ActionButtonRow(null, null, null, null, p1, 0, 15)
            }
        }
    }

    /**
     * Because these shared instances carry no captured state, one object per variant can be reused
     * everywhere.
     */
    companion object {
        @JvmField
        val FirstVariant = IconSlotLambda(0)
        @JvmField
        val SecondVariant = IconSlotLambda(1)
        @JvmField
        val ThirdVariant = IconSlotLambda(2)
    }
}
