/*
 * Draws a colour-picker vector icon and then a tile filled with iconColor, taking a BadgeScope it
 * does not read. The icon is built on the first call and cached in DesignIcons.colorPickerIcon, so
 * every instance shares that vector afterwards. Only the tile depends on the instance's own state.
 */
package app.design

import app.frame.Composer2
import app.frame.DefaultComposer
import app.frame.getSkipping
import app.functional.Modifiers
import app.graphics.SolidFill
import app.icons.DesignIcons
import app.ui.compose.BadgeScope
import app.pathdata.PathDataBuilder
import app.shape.CornerShapes
import app.ui.compose3.BrandIcons
import app.vector.PathMove
import app.vector.PathRelativeLine
import app.vector.VectorIcon
import app.vector.VectorIconBuilder

class LinkButtonIconContent(val iconColor: Long) : Function3<BadgeScope, Composer2, Int, Unit> {
    override fun invoke(scope: BadgeScope, composer: Composer2, changed: Int) {
        // Same skip rule as the design sections: changed masked with 0x51 must equal 16, and the
        // composer must report skipping.
        if ((changed and 0x51) == 16 && (composer as DefaultComposer).getSkipping()) {
            (composer as DefaultComposer).skipToGroupEnd()
            return
        }
        val colorPickerIcon = DesignIcons.colorPickerIcon ?: buildColorPickerIcon().also { DesignIcons.colorPickerIcon = it }
        BrandIcons.ImageVector(colorPickerIcon, null, null, null, composer, 0, 14)
        val shape = CornerShapes.DEFAULT
        val modifier = androidx.compose.foundation.layout.d_2.k(Modifiers.EMPTY, 24)
        BrandIcons.Tile(6, 0, iconColor, composer, modifier, shape)
    }

    /**
     * Adds two paths to one builder. The first is a single segment built from raw nodes, running
     * from (11,7) by (6,6) to (17,13). The second is a closed body that starts at (4,16) and ends
     * with relative moves of -4 horizontally and -4 vertically. Both pass the same two SolidFill
     * colours and a width of 2.0f.
     */
    private fun buildColorPickerIcon(): VectorIcon {
        val size = 24.0f
        val builder = VectorIconBuilder("ColorPicker", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
        val lineFill = SolidFill(androidx.compose.ui.graphics.a_2.c(0))
        val lineStroke = SolidFill(androidx.compose.ui.graphics.a_2.e(4278190080L))
        val lineNodes = ArrayList<Any>(32)
        lineNodes.add(PathMove(11.0f, 7.0f))
        lineNodes.add(PathRelativeLine(6.0f, 6.0f))
        VectorIconBuilder.addPath(builder, lineNodes, lineFill, lineStroke, 2.0f, 1, 1, 4.0f)
        val bodyFill = SolidFill(androidx.compose.ui.graphics.a_2.c(0))
        val bodyStroke = SolidFill(androidx.compose.ui.graphics.a_2.e(4278190080L))
        val body = PathDataBuilder(6)
        body.moveTo(4.0f, 16.0f)
        body.lineToRelative(11.7f, -11.7f)
        body.arcToRelative(1.0f, 1.0f, false, true, 1.4f, 0.0f)
        body.lineToRelative(2.6f, 2.6f)
        body.arcToRelative(1.0f, 1.0f, false, true, 0.0f, 1.4f)
        body.lineToRelative(-11.7f, 11.7f)
        body.horizontalLineToRelative(-4.0f)
        body.verticalLineToRelative(-4.0f)
        body.close()
        @Suppress("UNCHECKED_CAST")
        VectorIconBuilder.addPath(builder, body.nodes as ArrayList<Any>, bodyFill, bodyStroke, 2.0f, 1, 1, 4.0f)
        return builder.build()
    }
}
