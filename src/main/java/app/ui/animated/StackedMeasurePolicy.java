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

/**
 * Stacks children vertically. Width is the widest child and height is the sum of child heights,
 * each raised to the constraint minimums.
 */
public final class StackedMeasurePolicy implements MeasurePolicy {
    @Override // app.compose.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        return ComposeRuntimeUtils.minIntrinsicWidth(this, intrinsicMeasureScope, measurables, i);
    }

    @Override // app.compose.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        return ComposeRuntimeUtils.minIntrinsicHeight(this, intrinsicMeasureScope, measurables, i);
    }

    @Override // app.compose.MeasurePolicy
    public final MeasureResult measure(MeasureScope measure, List measurables, long j) {
        I_2.S(measure, "$this$measure");
        I_2.S(measurables, "measurables");
        ArrayList arrayList = new ArrayList(ListUtils.collectionSizeOrDefault(measurables, 10));
        Iterator it = measurables.iterator();
        int i = 0;
        while (it.hasNext()) {
            // Each child is capped at maxWidth(j) minus the heights already stacked, and an
            // Integer.MAX_VALUE bound stays unbounded. For example, with bound 300 and a first
            // child 100 tall, the second child is capped at 200.
            LayoutParams layoutParamsMeasure = ((Measurable) it.next()).measure(ConstraintUtils.copyWith(j, 0, 0, 0, ConstraintUtils.maxWidth(j) == Integer.MAX_VALUE ? Integer.MAX_VALUE : ConstraintUtils.maxWidth(j) - i, 7));
            i += layoutParamsMeasure.height;
            arrayList.add(layoutParamsMeasure);
        }
        Iterator it2 = arrayList.iterator();
        // An empty measurables list ends here with NoSuchElementException.
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        int i2 = ((LayoutParams) it2.next()).width;
        while (it2.hasNext()) {
            int i3 = ((LayoutParams) it2.next()).width;
            if (i2 < i3) {
                i2 = i3;
            }
        }
        // Width is raised to minWidthBound(j) and height to minHeight(j). For example, children
        // 120 and 80 wide under a minimum of 150 give 150.
        int iMinWidthBound = ConstraintUtils.minWidthBound(j);
        if (i2 < iMinWidthBound) {
            i2 = iMinWidthBound;
        }
        int iMinHeight = ConstraintUtils.minHeight(j);
        if (i < iMinHeight) {
            i = iMinHeight;
        }
        return measure.layout(i2, i, EmptyMaps.EMPTY, new ChildLayoutAction(arrayList, 16));
    }

    @Override // app.compose.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        return ComposeRuntimeUtils.maxIntrinsicWidth(this, intrinsicMeasureScope, measurables, i);
    }

    @Override // app.compose.MeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        return ComposeRuntimeUtils.maxIntrinsicHeight(this, intrinsicMeasureScope, measurables, i);
    }
}
