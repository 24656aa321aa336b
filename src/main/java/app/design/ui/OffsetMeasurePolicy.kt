/*
 * Measures the single child with the incoming constraints. It then reports a layout shrunk or
 * grown by twice LogState.spacing converted to pixels, and hands placement to PlacementLambda with
 * the same pixel amount and its own kind. startPolicy (kind 0) shrinks from the measured sizes,
 * and centerPolicy (any other kind) grows from width and height.
 */
package app.design.ui

import app.compose.LayoutParams
import app.compose.Measurable
import app.compose.MeasureResult
import app.compose.MeasureScope
import app.unit.Constraints
import kotlin.jvm.internal.Lambda

/** Measure policy that shrinks (kind 0) or grows (other kinds) the measured content by twice [LogState.spacing]. */
class OffsetMeasurePolicy(
    val kind: Int,
) : Lambda<MeasureResult>(3), Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    override fun invoke(measureScope: MeasureScope, measurable: Measurable, cs: Constraints): MeasureResult =
        if (kind == 0) {
            val placeable: LayoutParams = measurable.measure(cs)
            // Holds the full doubled spacing in pixels, not half of it. PlacementLambda kind 0
            // halves it when placing.
            val halfInPx = measureScope.toPx(LogState.spacing * 2)
            // Measured size minus the spacing, clamped at zero.
            val width: Int = (placeable.measuredWidth - halfInPx).let { if (it < 0) 0 else it }
            // For example, a measured height of 10 px with 24 px of spacing gives -14, which is
            // reported as 0.
            val height: Int = (placeable.measuredHeight - halfInPx).let { if (it < 0) 0 else it }
            measureScope.layout(
                /* width = */ width,
                /* height = */ height,
                emptyMap(),
                PlacementLambda(placeable, halfInPx, 0),
            )
        } else {
            // Grows from width and height rather than the measured sizes used by kind 0. A width
            // of 100 with 24 px therefore gives a layout 124 wide.
            val placeable: LayoutParams = measurable.measure(cs)
            val offsetInPx = measureScope.toPx(LogState.spacing * 2)
            measureScope.layout(
                /* width = */ placeable.width + offsetInPx,
                /* height = */ placeable.height + offsetInPx,
                emptyMap(),
                PlacementLambda(placeable, offsetInPx, 1),
            )
        }

    companion object {
        @JvmField
        val startPolicy: OffsetMeasurePolicy = OffsetMeasurePolicy(0)

        @JvmField
        val centerPolicy: OffsetMeasurePolicy = OffsetMeasurePolicy(1)
    }
}
