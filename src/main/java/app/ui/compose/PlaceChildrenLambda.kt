/*
 * Placement step for a box with one child: it keeps the values captured at measure time and, when
 * run with a LayoutScope, positions that child in the width-by-height area using the policy's
 * alignment and the scope's layout direction.
 */
package app.ui.compose

import app.compose.LayoutScope
import app.compose.Measurable
import app.compose.MeasureScope
import app.compose.Placeable
import kotlin.jvm.internal.Lambda

class PlaceChildrenLambda(
    val placeable: Placeable,
    val measurable: Measurable,
    val scope: MeasureScope,
    val width: Int,
    val height: Int,
    val policy: BoxMeasurePolicy
) : Lambda<Unit>(1), Function1<LayoutScope, Unit> {
    override fun invoke(scope: LayoutScope) {
        BoxPlacement.placeInBox(scope, placeable, measurable, this.scope.layoutDirection, width, height, policy.alignment)
    }
}
