/*
 * Measures a two-part column layout and reports it at the constraints' minimum width. The first
 * child is measured inside constraints shrunk by a padding and the spacing. The last child is
 * measured against a copy of the incoming constraints. The height adds the padding, the spacing
 * and both child heights. The variant field picks the padding (toPx(8) for 0, toPx(16) otherwise)
 * and the placement and empty-layout objects. Intrinsic sizes are computed by ComposeRuntimeUtils
 * from this same policy.
 */
package app.ui.animated;

import app.compose.ComposeRuntimeUtils;
import app.compose.LayoutKey;
import app.compose.interop.LayoutParams;
import app.compose.interop.Measurable;
import app.compose.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import app.compose.interop.MeasureScope;
import app.constraints.ConstraintUtils;
import app.geometry.ConstraintOffsets;
import app.holder.ValueHolder;
import app.maps.MapFactory;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import app.preview.ContentSpecs;
import app.preview.SlotKeys;
import app.ui.compose.PlacementLambda;
import app.util.CollectionUtils;
import app.util.EmptyMaps;
import io.ktor.utils.io.I_2;
import java.util.List;

public final class PaddedRowPolicy implements MeasurePolicy {
    /**
     * Selects the branch in measure: 0 uses toPx(8), StyleInput.placement and PlacementLambda
     * variant 3; any other value uses toPx(16), ContentSpecs.Spec4 and variant 4.
     */
    public final int variant;
    /**
     * Converted to whole pixels with toPx on every measure, then used twice: in the first child's
     * vertical offset and in the total height.
     */
    public final float spacing;

    public PaddedRowPolicy(int variant, float spacing) {
        this.variant = variant;
        this.spacing = spacing;
    }

    @Override // app.compose.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        return ComposeRuntimeUtils.minIntrinsicWidth(this, intrinsicMeasureScope, measurables, height);
    }

    @Override // app.compose.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        return ComposeRuntimeUtils.minIntrinsicHeight(this, intrinsicMeasureScope, measurables, width);
    }

    @Override // app.compose.MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        // Passed as the map argument when either branch returns a zero-size layout.
        EmptyMaps emptyMaps = EmptyMaps.EMPTY;
        int i2 = this.variant;
        float f = this.spacing;
        switch (i2) {
            case 0:
                I_2.S(measureScope, "$this$Layout");
                I_2.S(measurables, "measurables");
                int padding = measureScope.toPx(8);
                int spacingPx = measureScope.toPx(f);
                Measurable measurable = (Measurable) CollectionUtils.first(measurables);
                // The first child gets constraints offset by -2·padding horizontally and -(padding +
                // spacing) vertically. With padding 8 px and spacing 4 px the offsets are -16 and
                // -12. measurables must not be empty.
                LayoutParams first = measurable.measure(ConstraintOffsets.deflate((padding * (-2)), -(spacingPx + padding), constraints));
                // A first child with zero height ends measuring with a 0 × 0 layout, so the last
                // child is never measured and nothing is published under SlotKeys.key.
                if (first.height == 0) {
                    return measureScope.layout(0, 0, emptyMaps, StyleInput.placement);
                }
                // The last child is measured against a copy of constraints (zeros, flag 10), not against the
                // offset constraints, so the padding does not shrink it.
                LayoutParams last = ((Measurable) CollectionUtils.last(measurables)).measure(ConstraintUtils.copyWith(constraints, 0, 0, 0, 0, 10));
                int width = ConstraintUtils.minWidth(constraints);
                // Width is the constraints' minimum width. Height is padding + spacing + both child heights,
                // e.g. 8 + 4 + 40 + 20 = 72. The spacing in px is also published under
                // SlotKeys.key.
                return measureScope.layout(width, padding + spacingPx + first.height + last.height, MapFactory.mapOf(new ValueHolder(SlotKeys.key, Integer.valueOf(spacingPx))), new PlacementLambda(first, width, spacingPx, 3));
            // Same steps as case 0 with a padding of toPx(16): with spacing 4 px the first child's
            // offsets are -32 and -20.
            default:
                I_2.S(measureScope, "$this$Layout");
                I_2.S(measurables, "measurables");
                int intFloor2 = measureScope.toPx(16);
                int px2 = measureScope.toPx(f);
                Measurable measurable2 = (Measurable) CollectionUtils.first(measurables);
                LayoutParams layoutParamsMeasure3 = measurable2.measure(ConstraintOffsets.deflate((intFloor2 * (-2)), -(intFloor2 + px2), constraints));
                if (layoutParamsMeasure3.height == 0) {
                    return measureScope.layout(0, 0, emptyMaps, ContentSpecs.Spec4);
                }
                LayoutParams layoutParamsMeasure4 = ((Measurable) CollectionUtils.last(measurables)).measure(ConstraintUtils.copyWith(constraints, 0, 0, 0, 0, 10));
                int iMinWidth2 = ConstraintUtils.minWidth(constraints);
                // i3 is the vertical room the first child's constraints lost, and it is added back
                // to the height; for example 16 + 4 = 20, so children 40 and 20 tall give 80.
                int i3 = intFloor2 + px2;
                int i4 = layoutParamsMeasure3.height + i3 + layoutParamsMeasure4.height;
                LayoutKey layoutKey = SlotKeys.key;
                Integer numValueOf = Integer.valueOf(px2);
                // PlacementLambda gets the first placeable, the width and the spacing in px, as in
                // case 0; only its last argument differs, 4 here and 3 there.
                return measureScope.layout(iMinWidth2, i4, MapFactory.mapOf(new ValueHolder(layoutKey, numValueOf)), new PlacementLambda(layoutParamsMeasure3, iMinWidth2, px2, 4));
        }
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
