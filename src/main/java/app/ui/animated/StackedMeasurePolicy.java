/*
 * Stacks children vertically by measuring them one after another. Each child may use only the
 * height that the earlier ones left under the bound. The layout takes the widest child's width and
 * the summed height, each raised to the constraints' minimum. The placeables go to a
 * ChildLayoutAction in measure order. Intrinsic sizes are left to ComposeRuntimeUtils with this
 * policy.
 */
package app.ui.animated;

import app.compose.ComposeRuntimeUtils;
import app.compose.interop.LayoutParams;
import app.compose.interop.Measurable;
import app.compose.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import app.compose.interop.MeasureScope;
import app.constraints.ConstraintUtils;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import app.ui8.ChildLayoutAction;
import app.util.EmptyMaps;
import app.util.ListUtils;
import io.ktor.utils.io.I_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class StackedMeasurePolicy implements MeasurePolicy {
    @Override // app.compose.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        return ComposeRuntimeUtils.minIntrinsicWidth(this, intrinsicMeasureScope, measurables, height);
    }

    @Override // app.compose.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        return ComposeRuntimeUtils.minIntrinsicHeight(this, intrinsicMeasureScope, measurables, width);
    }

    @Override // app.compose.MeasurePolicy
    public final MeasureResult measure(MeasureScope measure, List measurables, long constraints) {
        I_2.S(measure, "$this$measure");
        I_2.S(measurables, "measurables");
        ArrayList placeables = new ArrayList(ListUtils.collectionSizeOrDefault(measurables, 10));
        Iterator it = measurables.iterator();
        // Running sum of measured heights; it sets the next child's cap and, once every child is
        // measured, becomes the layout height.
        int totalHeight = 0;
        while (it.hasNext()) {
            // Each child is capped at maxHeight(constraints) minus the heights already stacked, and an
            // Integer.MAX_VALUE bound stays unbounded; its minimum height is 0. For example, with
            // bound 300 and a first child 100 tall, the second child is capped at 200.
            LayoutParams placeable = ((Measurable) it.next()).measure(ConstraintUtils.copyWith(constraints, 0, 0, 0, ConstraintUtils.maxHeight(constraints) == Integer.MAX_VALUE ? Integer.MAX_VALUE : ConstraintUtils.maxHeight(constraints) - totalHeight, 3));
            totalHeight += placeable.height;
            placeables.add(placeable);
        }
        // An empty measurables list leaves no placeable to take a starting width from, so measure
        // throws NoSuchElementException instead of returning a layout.
        Iterator it2 = placeables.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        // Width starts at the first child's and keeps the largest; children 120, 180 and 90 wide
        // give 180.
        int width = ((LayoutParams) it2.next()).width;
        while (it2.hasNext()) {
            int childWidth = ((LayoutParams) it2.next()).width;
            if (width < childWidth) {
                width = childWidth;
            }
        }
        // Width is raised to minWidthBound(constraints) and height to minHeight(constraints). For example, children
        // 120 and 80 wide under a minimum of 150 give 150.
        int minWidth = ConstraintUtils.minWidthBound(constraints);
        if (width < minWidth) {
            width = minWidth;
        }
        // Height is only raised, never cut back to the maximum: children 100 and 50 under a
        // minimum height of 200 give 200.
        int minHeight = ConstraintUtils.minHeight(constraints);
        if (totalHeight < minHeight) {
            totalHeight = minHeight;
        }
        // ChildLayoutAction receives the placeables in the order the children were measured; the
        // result has no map entries.
        return measure.layout(width, totalHeight, EmptyMaps.EMPTY, new ChildLayoutAction(placeables, 16));
    }

    @Override // app.compose.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        return ComposeRuntimeUtils.maxIntrinsicWidth(this, intrinsicMeasureScope, measurables, height);
    }

    @Override // app.compose.MeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        return ComposeRuntimeUtils.maxIntrinsicHeight(this, intrinsicMeasureScope, measurables, width);
    }
}
