/*
 * Measures and places a layout by handing size computation to a SizeModifier and placement to a
 * PlacementLambda. The kind chosen at construction only changes the flag passed to PlacementLambda
 * in measure. The four intrinsic-size methods pass this policy to the matching ComposeRuntimeUtils
 * helper, whatever the kind. measure reads the size and offset state values, asks the modifier for
 * a packed size from the constraints, layout direction, alignment and children, and lays out at
 * that width and height with no alignment lines.
 */
package ui.layout;

import app.compose.ComposeRuntimeUtils;
import app.compose.LayoutPolicy;
import app.compose.LayoutResult;
import app.compose.LayoutScope;

import app.frame.MutableState2;
import app.frame.ValueState;

import measure.IntrinsicScope;

import collections.EmptyEntryMap;

import units.Direction;

import modifiers.AlignmentSpec;
import modifiers.SizeModifier;

import java.util.List;

public final class LayoutMeasurePolicy implements LayoutPolicy {
    public final MutableState2 sizeState;
    public final SizeModifier modifier;
    public final AlignmentSpec alignment;
    public final MutableState2 offsetState;
    /**
     * 0 selects placement flag 0; any other value selects 1.
     */
    public final int kind;

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int availableHeight) {
        return switch (this.kind) {
            // Both branches give the same answer, so intrinsic sizes never depend on kind.
            case 0 -> ComposeRuntimeUtils.maxIntrinsicWidth(this, scope, measurables, availableHeight);
            default -> ComposeRuntimeUtils.maxIntrinsicWidth(this, scope, measurables, availableHeight);
        };
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int availableHeight) {
        return switch (this.kind) {
            case 0 -> ComposeRuntimeUtils.minIntrinsicWidth(this, scope, measurables, availableHeight);
            default -> ComposeRuntimeUtils.minIntrinsicWidth(this, scope, measurables, availableHeight);
        };
    }

    @Override
    public final LayoutResult measure(LayoutScope measureScope, List measurables, long constraints) {
        // The shared empty map means the layout reports no alignment lines to its parent.
        EmptyEntryMap alignmentLines = EmptyEntryMap.instance;
        SizeModifier modifier = this.modifier;
        ValueState offset = this.offsetState;
        ValueState size = this.sizeState;
        return switch (this.kind) {
            case 0 -> {
                size.getValue();
                Direction layoutDirection = measureScope.getLayoutDirection();
                long packedSize = this.modifier.computeSize(constraints, layoutDirection, this.alignment, measurables);
                offset.getValue();
                // The packed size holds the width in the high and the height in the low 32 bits.
                yield measureScope.layout((int) (packedSize >> 32), (int) (packedSize & 4294967295L), alignmentLines, new PlacementLambda(modifier, measurables, 0));
            }
            default -> {
                size.getValue();
                Direction layoutDirection = measureScope.getLayoutDirection();
                long packedSize = this.modifier.computeSize(constraints, layoutDirection, this.alignment, measurables);
                offset.getValue();
                // For example, a packedSize of (100L << 32) | 50 gives width 100 and height 50.
                yield measureScope.layout((int) (packedSize >> 32), (int) (packedSize & 4294967295L), alignmentLines, new PlacementLambda(modifier, measurables, 1));
            }
        };
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int availableWidth) {
        return switch (this.kind) {
            case 0 -> ComposeRuntimeUtils.maxIntrinsicHeight(this, scope, measurables, availableWidth);
            default -> ComposeRuntimeUtils.maxIntrinsicHeight(this, scope, measurables, availableWidth);
        };
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int availableWidth) {
        return switch (this.kind) {
            case 0 -> ComposeRuntimeUtils.minIntrinsicHeight(this, scope, measurables, availableWidth);
            default -> ComposeRuntimeUtils.minIntrinsicHeight(this, scope, measurables, availableWidth);
        };
    }

    /**
     * Every field is final, so the modifier, alignment and states are fixed once the policy is
     * built, while kind is checked again on each call.
     */
    public LayoutMeasurePolicy(MutableState2 sizeState, SizeModifier modifier, AlignmentSpec alignment, MutableState2 offsetState, int kind) {
        this.kind = kind;
        this.sizeState = sizeState;
        this.modifier = modifier;
        this.alignment = alignment;
        this.offsetState = offsetState;
    }
}
