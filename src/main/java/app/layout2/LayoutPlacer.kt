/*
 * Placement block for three children. Mode 0 spreads them along the width and any other mode along
 * the height. The first child sits at a fraction spacing of that length, and the second is centred
 * on it across the axis. The third is pinned at the start of the axis. arrangement.orientation
 * picks which edge the first two hug. The first two are shifted by state.hideDisplacement in
 * pixels, pushing them outward past that edge, while the third never moves. The list must hold at
 * least three placeables in this order.
 */
package app.layout2

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.scrollbar.ScrollOrientation
import kotlin.jvm.internal.Lambda

class LayoutPlacer(
    placeables: ArrayList<Placeable>,
    val constraints: Constraints,
    val spacing: Float,
    val arrangement: ArrangementState,
    val density: MeasureScope,
    val state: ScrollbarLayoutState,
    val mode: Int
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {

    val placeables: List<Placeable> = placeables

    override fun invoke(layout: Placeable.PlacementScope) {
        when (mode) {
            0 -> {
                val thumb = placeables[0]
                val content = placeables[1]
                val slider = placeables[2]
                // The position along the width is truncated, e.g. maxWidth 400 and spacing 0.25
                // give x 100.
                val center = (constraints.maxWidth * spacing).toInt()
                // Horizontal keeps the first two at the top, so the displacement is negated to
                // move them up. Vertical keeps them at the bottom, so it moves them down.
                val hideDisplacement = when (arrangement.orientation) {
                    ScrollOrientation.Horizontal -> -with(density) { state.hideDisplacement.value.roundToPx() }
                    ScrollOrientation.Vertical -> with(density) { state.hideDisplacement.value.roundToPx() }
                }
                with(layout) {
                    thumb.place(
                        x = center,
                        y =
                            when (arrangement.orientation) {
                                ScrollOrientation.Horizontal -> 0
                                ScrollOrientation.Vertical ->
                                    constraints.maxHeight - thumb.height
                            } + hideDisplacement,
                        zIndex = 0.0f
                    )
                }
                with(layout) {
                    // Centred on the first child with integer halves, e.g. a first child 41 wide
                    // at x 100 and a second 20 wide give 20 + 100 - 10 = 110.
                    content.place(
                        x = thumb.width / 2 + center - content.width / 2,
                        y =
                            when (arrangement.orientation) {
                                // Horizontal stacks the second just below the first; Vertical
                                // stacks it just above the first, which sits on the bottom edge.
                                ScrollOrientation.Horizontal -> thumb.height
                                ScrollOrientation.Vertical ->
                                    constraints.maxHeight -
                                        thumb.height -
                                        content.height
                            } + hideDisplacement,
                        zIndex = 0.0f
                    )
                }
                with(layout) {
                    // Not displaced, so it stays in place while the other two shift.
                    slider.place(
                        x = 0,
                        y =
                            when (arrangement.orientation) {
                                ScrollOrientation.Horizontal -> 0
                                ScrollOrientation.Vertical -> constraints.maxHeight - slider.height
                            },
                        zIndex = 0.0f
                    )
                }
                return
            }
            else -> {
                val thumb = placeables[0]
                val content = placeables[1]
                val slider = placeables[2]
                // The same scheme transposed: spacing picks a y along maxHeight, and the first two
                // hug the left edge (Horizontal) or the right edge (Vertical).
                val center = (constraints.maxHeight * spacing).toInt()
                val hideDisplacement = when (arrangement.orientation) {
                    ScrollOrientation.Horizontal -> -with(density) { state.hideDisplacement.value.roundToPx() }
                    ScrollOrientation.Vertical -> with(density) { state.hideDisplacement.value.roundToPx() }
                }
                with(layout) {
                    // Horizontal sits at the left edge and the negative shift moves it further
                    // left; Vertical sits at the right edge and moves right.
                    thumb.place(
                        x =
                            when (arrangement.orientation) {
                                ScrollOrientation.Horizontal -> 0
                                ScrollOrientation.Vertical ->
                                    constraints.maxWidth - thumb.width
                            } + hideDisplacement,
                        y = center,
                        zIndex = 0.0f
                    )
                }
                with(layout) {
                    // Beside the first child, centred on it vertically, e.g. a first child 41 tall
                    // at y 100 and a second 20 tall give y 110.
                    content.place(
                        x =
                            when (arrangement.orientation) {
                                ScrollOrientation.Horizontal -> thumb.width
                                ScrollOrientation.Vertical ->
                                    constraints.maxWidth -
                                        thumb.width -
                                        content.width
                            } + hideDisplacement,
                        y = center + thumb.height / 2 - content.height / 2,
                        zIndex = 0.0f
                    )
                }
                with(layout) {
                    // Pinned to the top at the left or right edge, and never displaced.
                    slider.place(
                        x =
                            when (arrangement.orientation) {
                                ScrollOrientation.Horizontal -> 0
                                ScrollOrientation.Vertical -> constraints.maxWidth - slider.width
                            },
                        y = 0,
                        zIndex = 0.0f
                    )
                }
            }
        }
    }
}
