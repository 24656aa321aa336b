/*
 * Places a measured sheet at the bottom of the incoming constraints, shifted down by an offset
 * computed from its minimum size, and records the chosen position in a shared holder.
 */
package app.bottomsheet

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class PlacementLambda(
    val offsetProvider: (IntSize) -> Int,
    val minWidth: Int,
    val minHeight: Int,
    val constraints: Constraints,
    val alignment: Alignment.Horizontal,
    val measureScope: MeasureScope,
    val sizeHolder: Helpers,
    val placeable: Placeable,
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit
{
    override fun invoke(scope: Placeable.PlacementScope) {
        val sheetSize = IntSize(minWidth, minHeight)
        // With maxHeight 800, minHeight 300 and offset 50, y becomes 550.
        val offsetY = offsetProvider(sheetSize)
        // Bottom-aligned, shifted down by the provided offset.
        val y = constraints.maxHeight - minHeight + offsetY
        val x = constraints.maxWidth
        // Aligns minWidth within the full max width and respects layout direction.
        val origin = alignment.align(minWidth, x, measureScope.layoutDirection)
        // The holder's width receives x and its height receives y.
        sizeHolder.width = origin
        sizeHolder.height = y
        with(scope) { placeable.place(origin, y, 0f) }
    }
}
