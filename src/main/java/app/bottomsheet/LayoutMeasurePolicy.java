/*
 * Measure policy for two layouts chosen by kind, with untyped payload, extra and scope fields cast
 * differently per kind. All four intrinsic-size methods delegate to ComposeRuntimeUtils with this
 * policy. In c, kind 0 measures one child, sizes the layout from it and the constraints, and hands
 * placement to a PlacementLambda. Any other kind measures the third child first, records a height
 * fraction in a SegmentedState, measures the other two against the third's size and places them
 * with PlaceablesLambda.
 */
package app.bottomsheet;

import A0.O_2;
import A0.P_2;
import A0.Q_2;
import A0.S_2;
import C0.i0_2;
import U.t1_2;
import app.compose.ComposeRuntimeUtils;
import app.compose.LayoutParams;
import maps.AlignmentLines;
import placement.PlaceablesLambda;
import segments.SegmentedDefaults;
import segments.SegmentedState;

import java.util.List;

public final class LayoutMeasurePolicy implements P_2 {

    // Selects which of the two layouts this policy measures.
    public final int kind;

    public final Object payload;

    public final Object extra;

    public final Object scope;

    public LayoutMeasurePolicy(Object payload, Object extra, Object scope, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.scope = scope;
    }

    @Override
    public final int a(i0_2 scope, List measurables, int height) {
        return ComposeRuntimeUtils.minIntrinsicWidth(this, scope, measurables, height);
    }

    @Override
    public final int b(i0_2 scope, List measurables, int width) {
        return ComposeRuntimeUtils.minIntrinsicHeight(this, scope, measurables, width);
    }

    @Override
    public final Q_2 c(S_2 measureScope, List measurables, long constraints) {
        AlignmentLines alignmentLines = AlignmentLines.EMPTY;
        switch (kind) {
            case 0:
                {
                    // Kind 0 reads only the first measurable; an empty list throws.
                    LayoutParams placeable = ((O_2) measurables.get(0)).a(constraints);
                    // Each dimension is the larger of a constraint-derived value and the measured
                    // size; e.g. 100 from constraints and 140 measured gives 140.
                    int width = Math.max(X0.a_2.k(constraints), placeable.getMeasuredWidth());
                    int height = Math.max(X0.a_2.j(constraints), placeable.getMeasuredHeight());
                    // The height reported here comes from the constraints, while the computed
                    // height travels to PlacementLambda together with the payload, extra and scope
                    // casts.
                    return measureScope.n(width, X0.a_2.h(constraints), alignmentLines, new PlacementLambda(
                            (ec.k_2) payload, width, height, constraints, (g0.b_2) extra, measureScope, (LayoutState) scope, placeable));
                }
            default:
                {
                    // This kind needs at least three measurables; the third is measured first
                    // because its width and height bound the other two.
                    O_2 first = (O_2) measurables.get(0);
                    O_2 second = (O_2) measurables.get(1);
                    LayoutParams placeable = ((O_2) measurables.get(2)).a(constraints);
                    SegmentedState state = (SegmentedState) payload;
                    int height = placeable.height;
                    // Share of the height left after the padding above and below.
                    float padding = SegmentedDefaults.padding * 2;
                    float heightPx = height;
                    // E.g. height 200 with measureScope.y(padding) returning 40 gives (200 - 40) /
                    // 200 = 0.8; a zero height gives a non-finite value instead of an exception
                    // because this is float division.
                    Float fraction = (heightPx - measureScope.y(padding)) / heightPx;
                    state.heightFraction.setValue(fraction);
                    int width = placeable.width;
                    List items = (List) extra;
                    // Each item gets an equal integer share of the width, e.g. 300 over 4 items is
                    // 75; an empty items list makes this integer division throw
                    // ArithmeticException.
                    LayoutParams firstPlaceable = first.a(C0.e_2.h(width / items.size(), placeable.height));
                    // Unlike the first child, the second is measured against the full width and
                    // height of the third.
                    LayoutParams secondPlaceable = second.a(C0.e_2.h(placeable.width, placeable.height));
                    return measureScope.n(placeable.width, placeable.height, alignmentLines, new PlaceablesLambda(
                            placeable, items, firstPlaceable, secondPlaceable, (t1_2) scope, 6));
                }
        }
    }

    @Override
    public final int d(i0_2 scope, List measurables, int height) {
        return ComposeRuntimeUtils.maxIntrinsicWidth(this, scope, measurables, height);
    }

    @Override
    public final int e(i0_2 scope, List measurables, int width) {
        return ComposeRuntimeUtils.maxIntrinsicHeight(this, scope, measurables, width);
    }
}
