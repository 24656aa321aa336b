package app.design.ui

import app.compose.LayoutParams
import app.compose.LayoutScope
import kotlin.jvm.internal.Lambda

/** Placement block; [kind] selects where [placeable] is placed relative to [offset]. */
class PlacementLambda : Lambda<Unit>, Function1<LayoutScope, Unit> {

    /**
     * The two-argument constructor always sets kind 2.
     */
    val kind: Int
    val offset: Int
    val placeable: LayoutParams

    constructor(offset: Int, placeable: LayoutParams) : super(1) { kind = 2; this.offset = offset; this.placeable = placeable }

    constructor(placeable: LayoutParams, offset: Int, kind: Int) : super(1) { this.kind = kind; this.placeable = placeable; this.offset = offset }

    override fun invoke(content: LayoutScope) {
        when (kind) {
            0 -> {
                // Kotlin integer division truncates, so -7/2 is -3. With offset 10, width 100 and
                // measuredWidth 90, x = -5 - 5 = -10.
                val off: Int = -offset / 2
                LayoutScope.placeWithLayer(
                    content,
                    placeable,
                    off - (placeable.width - placeable.measuredWidth) / 2,
                    off - (placeable.height - placeable.measuredHeight) / 2,
                    null,
                    12,
                )
            }
            1 -> {
                val off: Int = offset / 2
                LayoutScope.place(content, placeable, off, off)
            }
            // Centers vertically in a band of height offset. With offset 40 and height 20, y = 10.
            2 -> LayoutScope.placeRelative(content, placeable, 0, (offset - placeable.height) / 2)
            3 -> LayoutScope.place(content, placeable, 0, -offset)
            4 -> content.placeAt(placeable, 0, offset, 0f)
            else -> LayoutScope.placeDirect(placeable, 0, offset - placeable.height, 0f)
        }
    }
}
