/*
 * Measure policy for a scrollbar layout. measure() measures every child under the incoming
 * constraints and sizes the layout to the full maximum width and height. Placement is left to a
 * LayoutPlacer that receives the measured children, the arrangement and its size, the scope and
 * the shared ScrollbarLayoutState. Intrinsic sizes are delegated to ComposeRuntimeUtils helpers,
 * which receive this policy.
 */
package app.layout2;

import app.compose.ComposeRuntimeUtils;
import app.compose.interop.Measurable;
import app.compose.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import app.compose.interop.MeasureScope;

import layout.SpecHolder;

import collections.AlignmentLines;
import collections.CollectionUtils;

import units.Constraints;

import io.ktor.utils.io.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ScrollbarMeasurePolicy implements MeasurePolicy {
    // Selects the placement variant handed to LayoutPlacer.
    public final int variant;
    public final float arrangementSize;
    public final ScrollbarArrangement arrangement;
    /**
     * Shared state passed through unchanged to the LayoutPlacer on every measure.
     */
    public final ScrollbarLayoutState scrollbarState;

    public ScrollbarMeasurePolicy(float arrangementSize, ScrollbarArrangement scrollbarArrangement, ScrollbarLayoutState scrollbarLayoutState, int variant) {
        this.variant = variant;
        this.arrangementSize = arrangementSize;
        this.arrangement = scrollbarArrangement;
        this.scrollbarState = scrollbarLayoutState;
    }

    @Override
    public int maxIntrinsicHeight(SpecHolder specHolder, List list, int width) {
        return ComposeRuntimeUtils.maxIntrinsicHeight(this, specHolder, list, width);
    }

    @Override
    public int maxIntrinsicWidth(SpecHolder specHolder, List list, int height) {
        return ComposeRuntimeUtils.maxIntrinsicWidth(this, specHolder, list, height);
    }

    @Override
    public int minIntrinsicHeight(SpecHolder specHolder, List list, int width) {
        return ComposeRuntimeUtils.minIntrinsicHeight(this, specHolder, list, width);
    }

    @Override
    public int minIntrinsicWidth(SpecHolder specHolder, List list, int height) {
        return ComposeRuntimeUtils.minIntrinsicWidth(this, specHolder, list, height);
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        // No alignment lines are reported to the parent layout.
        AlignmentLines alignmentLines = AlignmentLines.EMPTY;
        // Variant 0 passes 0 to LayoutPlacer, and every other value, not just 1, passes 1.
        // Measuring is identical in both branches.
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
                Intrinsics.checkNotNullParameter(list, "measurables");
                Iterable<Measurable> iterable = list;
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Measurable measurable : iterable) {
                    // Children get the parent's constraints unchanged, so a child may measure as
                    // large as the whole layout.
                    arrayList.add(measurable.measure(constraints));
                }
                // The layout fills the maximum size whatever the children measured. For example,
                // max constraints of 300×800 give a 300×800 layout even if the only child measured
                // 8×40.
                int width = Constraints.maxWidth(constraints);
                int height = Constraints.maxHeight(constraints);
                ScrollbarLayoutState scrollbarLayoutState = this.scrollbarState;
                float arrangementSize = this.arrangementSize;
                ScrollbarArrangement scrollbarArrangement = this.arrangement;
                // Children are placed later, when the returned result runs its LayoutPlacer.
                return measureScope.layout(width, height, alignmentLines, new LayoutPlacer(arrayList, constraints, arrangementSize, scrollbarArrangement, measureScope, scrollbarLayoutState, 0));
            }
            default: {
                Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
                Intrinsics.checkNotNullParameter(list, "measurables");
                Iterable<Measurable> iterable = list;
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Measurable measurable : iterable) {
                    arrayList.add(measurable.measure(constraints));
                }
                int width = Constraints.maxWidth(constraints);
                int height = Constraints.maxHeight(constraints);
                ScrollbarLayoutState scrollbarLayoutState = this.scrollbarState;
                float arrangementSize = this.arrangementSize;
                ScrollbarArrangement scrollbarArrangement = this.arrangement;
                return measureScope.layout(width, height, alignmentLines, new LayoutPlacer(arrayList, constraints, arrangementSize, scrollbarArrangement, measureScope, scrollbarLayoutState, 1));
            }
        }
    }
}
