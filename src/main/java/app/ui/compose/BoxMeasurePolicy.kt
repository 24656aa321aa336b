/*
 * Measures and places the children of a box-style layout. Each child is measured against the
 * incoming constraints, with the minimums dropped unless propagateMinConstraints is set, and the
 * box takes the largest child size but never less than the minimum constraints. Children flagged
 * matchParentSize through BoxChildData are measured afterwards at that final size. Placement goes
 * to PlaceChildrenLambda for one child or ComposeBlockLambda mode 0 for several, and both position
 * each child with BoxPlacement.placeInBox using alignment.
 */
package app.ui.compose

import app.compose.ComposeRuntimeUtils
import app.compose.IntrinsicMeasurable
import app.compose.Measurable
import app.compose.MeasurePolicy
import app.compose.MeasureResult
import app.compose.MeasureScope
import app.compose.Placeable
import app.constraints.ConstraintsFactory
import app.functional.Alignment
import app.node.ConstraintHelpers
import app.node.IntrinsicMeasureScope
import app.unit.Constraints
import kotlin.jvm.internal.Ref

class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // With no children the box takes exactly the minimum constraints and places nothing,
        // through the shared no-op UnitLambda.ONE.
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth, constraints.minHeight, emptyMap(), UnitLambda.ONE)
        }
        // Dropping the minimums lets a child be smaller than the box: with min 100x100 and max
        // 300x300, children see 0..300 in each axis unless propagateMinConstraints is set.
        val childConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxChild = measurable.getParentData() as? BoxChildData
            // A lone matchParentSize child has no sibling to size against, so it is forced to
            // exactly the minimum size, which also becomes the box size.
            if (boxChild != null && boxChild.matchParentSize) {
                val width = constraints.minWidth
                val height = constraints.minHeight
                return layout(width, height, emptyMap(), PlaceChildrenLambda(
                    measurable.measure(ConstraintHelpers.fixedConstraints(width, height)),
                    measurable,
                    this@measure,
                    width,
                    height,
                    this@BoxMeasurePolicy
                ))
            }
            val placeable = measurable.measure(childConstraints)
            // The box is at least the minimum and grows to fit the child: with minWidth 100, a
            // 60-wide child gives 100 and a 150-wide child gives 150.
            val width = maxOf(constraints.minWidth, placeable.width)
            val height = maxOf(constraints.minHeight, placeable.height)
            return layout(width, height, emptyMap(), PlaceChildrenLambda(placeable, measurable, this@measure, width, height, this@BoxMeasurePolicy))
        }
        // Slots stay null for matchParentSize children until the second pass fills them, so each
        // index lines up with measurables.
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        // The running size is kept in IntRefs because the placement lambda receives these same
        // refs and reads their final values.
        val maxWidth = Ref.IntRef()
        maxWidth.element = constraints.minWidth
        val maxHeight = Ref.IntRef()
        maxHeight.element = constraints.minHeight
        var hasSizedChild = false
        val measurableList: List<Measurable> = measurables
        for (index in measurableList.indices) {
            val measurable = measurableList[index]
            val boxChild = measurable.getParentData() as? BoxChildData
            // matchParentSize children are skipped in this pass, so they never influence the box
            // size.
            if (boxChild != null && boxChild.matchParentSize) {
                hasSizedChild = true
            } else {
                val placeable = measurable.measure(childConstraints)
                placeables[index] = placeable
                maxWidth.element = maxOf(maxWidth.element, placeable.width)
                maxHeight.element = maxOf(maxHeight.element, placeable.height)
            }
        }
        // Children that match the parent size are measured once the box size is known.
        if (hasSizedChild) {
            // An unbounded Integer.MAX_VALUE size gives a minimum of 0 while the maximum keeps
            // that value; otherwise min equals max, so a width of 120 gives an exact 120.
            val width = if (maxWidth.element != Integer.MAX_VALUE) maxWidth.element else 0
            val height = if (maxHeight.element != Integer.MAX_VALUE) maxHeight.element else 0
            val sizeConstraints = ConstraintsFactory.create(width, maxWidth.element, height, maxHeight.element)
            for (index in measurables.indices) {
                val measurable = measurables[index]
                val boxChild = measurable.getParentData() as? BoxChildData
                if (boxChild != null && boxChild.matchParentSize) {
                    placeables[index] = measurable.measure(sizeConstraints)
                }
            }
        }
        val layoutWidth = maxWidth.element
        val layoutHeight = maxHeight.element
        return layout(layoutWidth, layoutHeight, emptyMap(), ComposeBlockLambda(placeables, measurables, this, maxWidth, maxHeight, this@BoxMeasurePolicy, 0))
    }
        /**
         * The intrinsic measurements are all computed by ComposeRuntimeUtils from this policy and
         * the scope.
         */
        override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        return ComposeRuntimeUtils.minIntrinsicWidth(this@BoxMeasurePolicy, this, measurables, height)
    }

        override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        return ComposeRuntimeUtils.minIntrinsicHeight(this@BoxMeasurePolicy, this, measurables, width)
    }

        override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        return ComposeRuntimeUtils.maxIntrinsicWidth(this@BoxMeasurePolicy, this, measurables, height)
    }

        override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        return ComposeRuntimeUtils.maxIntrinsicHeight(this@BoxMeasurePolicy, this, measurables, width)
    }

        /**
         * Two separately created policies with the same alignment and propagateMinConstraints
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMeasurePolicy) return false
        if (this.alignment != other.alignment) return false
        return this.propagateMinConstraints == other.propagateMinConstraints
    }

        override fun hashCode(): Int {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, combined with
        // the alignment hash in the usual 31-multiplier form.
        return (alignment.hashCode() * 31) + (if (propagateMinConstraints) 1231 else 1237)
    }

        override fun toString(): String {
        // Builds text such as BoxMeasurePolicy(alignment=X, propagateMinConstraints=true); the
        // return inside apply exits toString itself.
        StringBuilder().apply {
            append("BoxMeasurePolicy(alignment=")
            append(alignment)
            append(", propagateMinConstraints=")
            append(propagateMinConstraints)
            append(')')
            return toString()
        }
    }
}
