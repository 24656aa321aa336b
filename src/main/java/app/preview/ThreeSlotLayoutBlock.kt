/*
 * Runs after the three slots are measured. density converts dp to pixels, and the constraints'
 * maxWidth marks the right edge.
 */
package app.preview

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class ThreeSlotLayoutBlock(
    private val firstPlaceable: Placeable,
    private val height: Int,
    private val secondPlaceable: Placeable,
    private val density: MeasureScope,
    private val thirdPlaceable: Placeable,
    private val width: Constraints
) : Function1<Placeable.PlacementScope, Unit> {
    // Places the first slot at the start, the second after the inset and the third at the end, each vertically centered
    override fun invoke(scope: Placeable.PlacementScope) {
        val layoutScope = scope

        val firstHeightDiff = height - (firstPlaceable.height)
        val firstX = 0
        // Integer division centers the slot: height 56 with a 24-pixel child gives y 16. A child
        // taller than height gets a negative y.
        val firstY = firstHeightDiff / 2
        layoutScope.g(firstPlaceable, firstX, firstY, 0.0f)

        val spacing = TopBarDefaults.TitleInset
        val spacingPx = with(density) { spacing.roundToPx() }
        // The second slot starts at the larger of the title inset in pixels and the first slot's
        // width, so an inset of 72 and a width of 48 give 72.
        val secondX = max(spacingPx, firstPlaceable.width)
        val secondY = (height - (secondPlaceable.height)) / 2
        layoutScope.g(secondPlaceable, secondX, secondY, 0.0f)

        val thirdItemWidth = width.maxWidth
        // Right-aligns the third slot: maxWidth 360 minus width 40 gives x 320.
        val thirdItemX = thirdItemWidth - (thirdPlaceable.width)
        val thirdItemY = (height - (thirdPlaceable.height)) / 2
        layoutScope.g(thirdPlaceable, thirdItemX, thirdItemY, 0.0f)
    }
}
