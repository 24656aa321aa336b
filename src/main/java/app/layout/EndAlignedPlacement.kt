package app.layout

import app.compose.LayoutParams
import app.compose.LayoutScope
import app.compose.place
import app.unit.Dimens
import kotlin.jvm.internal.Lambda

// Places the first child at the start and the second flush with the maximum width.
class EndAlignedPlacement(
    @JvmField val startChild: LayoutParams,
    @JvmField val endChild: LayoutParams,
    @JvmField val width: Long,
    @JvmField val kind: Int
) : Lambda<Unit>(1), Function1<LayoutScope, Unit> {

    /**
     * kind is never tested. Every value takes the same branch.
     */
    override fun invoke(p1: LayoutScope) {
        when (kind) {
            else -> {
                p1.place(startChild, 0, 0, 0.0f)
                // For a maximum width of 300 and an end child 80 wide, endX is 220. An end child
                // wider than the maximum gives a negative x.
                val endX = Dimens.maxWidth(width) - endChild.width
                p1.place(endChild, endX, 0, 0.0f)
            }
        }
    }
}
