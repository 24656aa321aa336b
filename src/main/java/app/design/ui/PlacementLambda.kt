/*
 * Places one placeable inside its parent layout, with kind choosing the formula and offset giving
 * the pixel amount. Kinds 0 and 1 pair with OffsetMeasurePolicy. The two-argument constructor
 * always yields kind 2.
 */
package app.design.ui

import app.compose.LayoutParams
import app.compose.LayoutScope
import app.compose.place
import app.compose.placeAt
import app.compose.placeRelative
import app.compose.placeWithLayer
import kotlin.jvm.internal.Lambda

/** Placement block; [kind] selects where [placeable] is placed relative to [offset]. */
class PlacementLambda : Lambda<Unit>, Function1<LayoutScope, Unit> {

    val kind: Int
    val offset: Int
    val placeable: LayoutParams

    constructor(offset: Int, placeable: LayoutParams) : super(1) { kind = 2; this.offset = offset; this.placeable = placeable }

    constructor(placeable: LayoutParams, offset: Int, kind: Int) : super(1) { this.kind = kind; this.placeable = placeable; this.offset = offset }

    override fun invoke(content: LayoutScope) {
        when (kind) {
            0 -> {
                // Moves the child up and left by half the offset and by half of any gap between
                // width and measuredWidth. For example, offset 24, width 110 and measuredWidth 100
                // give x = -12 - 5 = -17.
                val off: Int = -offset / 2
                content.placeWithLayer(
                    placeable,
                    off - (placeable.width - placeable.measuredWidth) / 2,
                    off - (placeable.height - placeable.measuredHeight) / 2,
                )
            }
            1 -> {
                // Insets the child by half the offset on both axes, matching the layout that
                // OffsetMeasurePolicy kind 1 grew.
                val off: Int = offset / 2
                content.place(placeable, off, off)
            }
            // Centres the child vertically within offset pixels: offset 48 and height 20 give y =
            // 14.
            2 -> content.placeRelative(placeable, 0, (offset - placeable.height) / 2)
            // Kind 3 places the child offset pixels above the top, kind 4 places it offset pixels
            // down, and higher kinds align its bottom edge with offset.
            3 -> content.place(placeable, 0, -offset)
            4 -> content.placeAt(placeable, 0, offset, 0f)
            else -> content.place(placeable, 0, offset - placeable.height, 0f)
        }
    }
}
