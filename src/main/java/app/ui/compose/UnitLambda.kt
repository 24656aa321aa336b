/*
 * Placement function that does nothing, used where a layout has no children to place; the six
 * shared instances differ only in their index.
 */
package app.ui.compose

import app.compose.LayoutScope
import kotlin.jvm.internal.Lambda

class UnitLambda(val index: Int) : Lambda<Unit>(1), Function1<LayoutScope, Unit> {
    override fun invoke(scope: LayoutScope) {
        // no-op
    }

    companion object {
        val ZERO = UnitLambda(0)
        val ONE = UnitLambda(1)
        val TWO = UnitLambda(2)
        val THREE = UnitLambda(3)
        val FOUR = UnitLambda(4)
        val FIVE = UnitLambda(5)
    }
}
