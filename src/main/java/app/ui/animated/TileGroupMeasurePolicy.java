/*
 * Measures a container whose children come in pairs. Every child gets the same copy of the
 * incoming constraints. The layout is as wide as the widest child and as tall as all children
 * together, and a ChildLayoutAction places the placeables in measured order. A list with an odd
 * number of children is rejected before anything is measured. Intrinsic sizes go through
 * ComposeRuntimeUtils with this policy.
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
import app.util.CollectionUtils;
import app.util.EmptyMaps;
import app.util.ListUtils;
import io.ktor.utils.io.I_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TileGroupMeasurePolicy implements MeasurePolicy {
    /**
     * One shared instance serves every caller; the policy has no fields, so each result depends
     * only on the arguments.
     */
    public static final TileGroupMeasurePolicy INSTANCE = new TileGroupMeasurePolicy();

    @Override // app.compose.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        return ComposeRuntimeUtils.minIntrinsicWidth(this, intrinsicMeasureScope, measurables, i);
    }

    @Override // app.compose.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        return ComposeRuntimeUtils.minIntrinsicHeight(this, intrinsicMeasureScope, measurables, i);
    }

    @Override // app.compose.MeasurePolicy
    public final MeasureResult measure(MeasureScope Layout, List measurables, long j) {
        I_2.S(Layout, "$this$Layout");
        I_2.S(measurables, "measurables");
        // Built once and reused for every child, unlike StackedMeasurePolicy, which builds new
        // constraints per child.
        long jCopyWith = ConstraintUtils.copyWith(j, 0, 0, 0, 0, 10);
        // Three children throw IllegalStateException; zero, two or four pass.
        if (measurables.size() % 2 != 0) {
            throw new IllegalStateException("TileGroup container can render only Tile composables.".toString());
        }
        Iterable listToList = (Iterable) CollectionUtils.toList(measurables);
        ArrayList arrayList = new ArrayList(ListUtils.collectionSizeOrDefault(listToList, 10));
        Iterator it2 = listToList.iterator();
        while (it2.hasNext()) {
            arrayList.add(((Measurable) it2.next()).measure(jCopyWith));
        }
        Iterator it3 = arrayList.iterator();
        // Stays null for an empty list and then becomes width 0, so no children give a 0 × 0
        // layout.
        Integer maxWidth;
        if (!it3.hasNext()) {
            maxWidth = null;
        } else {
            maxWidth = ((LayoutParams) it3.next()).width;
            while (it3.hasNext()) {
                Integer width = ((LayoutParams) it3.next()).width;
                if (maxWidth.compareTo(width) < 0) {
                    maxWidth = width;
                }
            }
        }
        // Heights are summed without applying the constraints' minimum or maximum: children 30 and
        // 45 tall give 75.
        int height = 0;
        int i = maxWidth != null ? maxWidth.intValue() : 0;
        Iterator it4 = arrayList.iterator();
        while (it4.hasNext()) {
            height += ((LayoutParams) it4.next()).height;
        }
        return Layout.layout(i, height, EmptyMaps.EMPTY, new ChildLayoutAction(arrayList, 17));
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
