/*
 * Measures and places a text field row whose children are identified by layout id: Field, Leading,
 * Trailing and an optional Placeholder. measure sizes Leading first, then Trailing in the width
 * Leading leaves, then Field and Placeholder in what both icons leave minus vertical padding. It
 * hands every placeable, the final size and this policy to a PlaceItemsLambda. The four intrinsic
 * overrides share two static helpers. intrinsicWidth combines child values through
 * TextFieldLayout.calculateHeight, while intrinsicHeight adds them side by side.
 */
package app.ui.field;

import app.compose.LayoutInfo;

import app.compose.interop.LayoutParams;

import app.compose.MeasurePolicy;

import androidx.compose.ui.layout.MeasureResult;

import app.compose.interop.MeasureScope;

import app.compose.interop.Measurable;

import app.compose.node.SpecHolder;

import kotlin.jvm.functions.Function2;

import app.layout.ConstraintUtils;

import app.measure.Constraints;

import app.textfield.PlaceItemsLambda;

import app.util.ResourceIcons;

import io.ktor.utils.io.I_2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FieldMeasurePolicy implements MeasurePolicy {
    /**
     * Fixed per instance. TextFieldLayout.renderField builds a new policy when singleLine changes
     * instead of mutating this one.
     */
    public final boolean singleLine;

    public FieldMeasurePolicy(boolean singleLine) {
        this.singleLine = singleLine;
    }

    /**
     * Searches for Field, then Leading, then Trailing, and asks intrinsic for each at the given
     * size. The Placeholder contributes its value if present and 0 otherwise. The four values go
     * through calculateHeight with zeroConstraints and the scope's density. The result is
     * therefore the larger of field and placeholder plus twice the density-scaled contentPadding,
     * raised to the taller icon if that is bigger.
     */
    public static int intrinsicWidth(SpecHolder scope, List list, int size, Function2 intrinsic) {
        Iterable iterable = (Iterable) list;
        // Each nested loop acts on its first match only. A child whose layout id is null or
        // another string is passed over.
        for (Object field : iterable) {
            if (I_2.B(TextFieldLayout.layoutIdOf((LayoutInfo) field), "Field")) {
                int fieldSize = ((Number) intrinsic.invoke(field, size)).intValue();
                for (Object leading : iterable) {
                    if (I_2.B(TextFieldLayout.layoutIdOf((LayoutInfo) leading), "Leading")) {
                        int leadingSize = ((Number) intrinsic.invoke(leading, size)).intValue();
                        for (Object trailing : iterable) {
                            if (I_2.B(TextFieldLayout.layoutIdOf((LayoutInfo) trailing), "Trailing")) {
                                int trailingSize = ((Number) intrinsic.invoke(trailing, size)).intValue();
                                // A manual iterator search, so a missing Placeholder yields null
                                // instead of throwing. The loop breaks with null once the iterator
                                // runs out, and otherwise stops at the first child whose id is
                                // Placeholder.
                                Iterator iterator = iterable.iterator();
                                Object placeholder;
                                do {
                                    if (!iterator.hasNext()) {
                                        placeholder = null;
                                        break;
                                    }
                                    placeholder = iterator.next();
                                } while (!I_2.B(TextFieldLayout.layoutIdOf((LayoutInfo) placeholder), "Placeholder"));
                                LayoutInfo placeholderInfo = (LayoutInfo) placeholder;
                                return TextFieldLayout.calculateHeight(fieldSize, leadingSize, trailingSize,
                                        placeholderInfo != null ? ((Number) intrinsic.invoke(placeholderInfo, Integer.valueOf(size))).intValue() : 0, TextFieldLayout.zeroConstraints,
                                        scope.getDensity());
                            }
                        }
                        // Field and Leading were found but no child has the Trailing id.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                // Field was found but no child has the Leading id.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        // No child has the Field id. Together with the two throws above, every intrinsic query
        // requires all three non-placeholder slots.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Same slot search as intrinsicWidth, but the values are laid side by side rather than
     * stacked. The width intrinsics use it, where the row's extent is the sum of its slots.
     */
    public static int intrinsicHeight(int size, List list, Function2 intrinsic) {
        Iterable iterable = (Iterable) list;
        for (Object field : iterable) {
            if (I_2.B(TextFieldLayout.layoutIdOf((LayoutInfo) field), "Field")) {
                int fieldSize = ((Number) intrinsic.invoke(field, size)).intValue();
                for (Object leading : iterable) {
                    if (I_2.B(TextFieldLayout.layoutIdOf((LayoutInfo) leading), "Leading")) {
                        int leadingSize = ((Number) intrinsic.invoke(leading, size)).intValue();
                        for (Object trailing : iterable) {
                            if (I_2.B(TextFieldLayout.layoutIdOf((LayoutInfo) trailing), "Trailing")) {
                                int trailingSize = ((Number) intrinsic.invoke(trailing, size)).intValue();
                                Iterator iterator = iterable.iterator();
                                Object placeholder;
                                do {
                                    if (!iterator.hasNext()) {
                                        placeholder = null;
                                        break;
                                    }
                                    placeholder = iterator.next();
                                } while (!I_2.B(TextFieldLayout.layoutIdOf((LayoutInfo) placeholder), "Placeholder"));
                                LayoutInfo placeholderInfo = (LayoutInfo) placeholder;
                                int placeholderSize = placeholderInfo != null ? ((Number) intrinsic.invoke(placeholderInfo, Integer.valueOf(size))).intValue() : 0;
                                long constraints = TextFieldLayout.zeroConstraints;
                                // Example: field 100, placeholder 120, leading 40 and trailing 24
                                // give 120 + 40 + 24 = 184.
                                int total = Math.max(fieldSize, placeholderSize) + leadingSize + trailingSize;
                                // The total is raised to the height read from zeroConstraints if
                                // that is larger.
                                int minimum = ConstraintUtils.heightOf(constraints);
                                return total < minimum ? minimum : total;
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Routes through intrinsicWidth with MaxHeightIntrinsic.INSTANCE as the per-child callback, so
     * the answer is the stacked, padded height rather than a sum.
     */
    @Override  // app.compose.MeasurePolicy
    public final int maxIntrinsicHeight(SpecHolder scope, List list, int size) {
        I_2.S(scope, "<this>");
        return intrinsicWidth(scope, list, size, MaxHeightIntrinsic.INSTANCE);
    }

    /**
     * Routes through intrinsicHeight with MaxWidthIntrinsic.INSTANCE, so the answer is the sum of
     * the slot values across the row.
     */
    @Override  // app.compose.MeasurePolicy
    public final int maxIntrinsicWidth(SpecHolder scope, List list, int size) {
        I_2.S(scope, "<this>");
        return intrinsicHeight(size, list, MaxWidthIntrinsic.INSTANCE);
    }

    @Override  // app.compose.MeasurePolicy
    public final MeasureResult measure(MeasureScope measure, List measurables, long constraints) {
        I_2.S(measure, "$this$measure");
        I_2.S(measurables, "measurables");
        // contentPadding converted to whole pixels by the measure scope. It is used below for the
        // vertical shrink of the field.
        int padding = measure.roundToPx(TextFieldLayout.contentPadding);
        long looseConstraints = ConstraintUtils.copyWith(constraints, 0, 0, 0, 0, 10);
        // Leading is searched first because Trailing's constraints depend on Leading's width, and
        // Field's constraints depend on both. The intrinsic helpers instead start from Field,
        // since they measure each child at the same size.
        Iterable iterable = (Iterable) measurables;
        // Slots are found by layout id; the placeholder is optional, the others must be present.
        for (Measurable leadingMeasurable : (Iterable<Measurable>) iterable) {
            if (I_2.B(androidx.compose.ui.layout.a_2.f(leadingMeasurable), "Leading")) {
                // Leading is measured against looseConstraints, a copy of the incoming constraints
                // made by copyWith.
                LayoutParams leadingPlaceable = leadingMeasurable.measure(looseConstraints);
                int leadingWidth = leadingPlaceable.width;
                for (Measurable trailingMeasurable : (Iterable<Measurable>) iterable) {
                    if (I_2.B(androidx.compose.ui.layout.a_2.f(trailingMeasurable), "Trailing")) {
                        int noPlaceholderHeight = 0;
                        // Trailing gets looseConstraints offset horizontally by minus Leading's
                        // width. Example: a Leading child 40 wide shifts the horizontal bound down
                        // by 40.
                        LayoutParams trailingPlaceable = trailingMeasurable.measure(Constraints.offsetBy(looseConstraints, -leadingWidth, 0, 2));
                        // Field constraints come from another copy of the incoming constraints.
                        // They are offset horizontally by the combined icon width and vertically
                        // by twice the pixel padding. With icons 40 and 24 wide and padding 12 px,
                        // that is -64 and -24.
                        long fieldConstraints = Constraints.offset(-(leadingWidth + trailingPlaceable.width), -padding * 2, ConstraintUtils.copyWith(constraints, 0, 0, 0, 0, 11));
                        for (Measurable fieldMeasurable : (Iterable<Measurable>) iterable) {
                            if (I_2.B(androidx.compose.ui.layout.a_2.f(fieldMeasurable), "Field")) {
                                LayoutParams fieldPlaceable = fieldMeasurable.measure(fieldConstraints);
                                // The Placeholder is measured in a copy derived from
                                // fieldConstraints, so it inherits the field's reduced space.
                                long placeholderConstraints = ConstraintUtils.copyWith(fieldConstraints, 0, 0, 0, 0, 14);
                                Iterator iterator = iterable.iterator();
                                Object placeholder;
                                do {
                                    if (!iterator.hasNext()) {
                                        placeholder = null;
                                        break;
                                    }
                                    placeholder = iterator.next();
                                } while (!I_2.B(androidx.compose.ui.layout.a_2.f((Measurable) placeholder), "Placeholder"));
                                Measurable placeholderMeasurable = (Measurable) placeholder;
                                LayoutParams placeholderPlaceable;
                                if (placeholderMeasurable != null) {
                                    placeholderPlaceable = placeholderMeasurable.measure(placeholderConstraints);
                                } else {
                                    placeholderPlaceable = null;
                                }
                                // Row width is the wider of field and placeholder plus both icon
                                // widths, raised to widthOf(constraints) when that is larger.
                                // Example: field 100, placeholder 120 and icons 40 and 24 give
                                // 184. With a constraint width of 200 the row is 200 wide.
                                int fieldWidth = fieldPlaceable.width;
                                int leadingPlacedWidth = leadingPlaceable.width;
                                int trailingWidth = trailingPlaceable.width;
                                int contentWidth = Math.max(fieldWidth, placeholderPlaceable != null ? placeholderPlaceable.width : 0) + leadingPlacedWidth + trailingWidth;
                                int width = ConstraintUtils.widthOf(constraints);
                                if (contentWidth >= width) {
                                    width = contentWidth;
                                }
                                // A missing placeholder counts as height 0, so only the field
                                // height enters the padded comparison.
                                int height = TextFieldLayout.calculateHeight(fieldPlaceable.height, leadingPlaceable.height, trailingPlaceable.height,
                                        placeholderPlaceable != null ? placeholderPlaceable.height : noPlaceholderHeight, constraints, measure.getDensity());
                                // placeholderPlaceable may be null here. PlaceItemsLambda also
                                // receives this policy, the final width and height, and the scope.
                                PlaceItemsLambda placeItems = new PlaceItemsLambda(measure, leadingPlaceable, this, height, trailingPlaceable, width, fieldPlaceable, placeholderPlaceable, 1);
                                // The layout reports no alignment lines.
                                return measure.layout(width, height, ResourceIcons.EmptyAlignmentLines, placeItems);
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override  // app.compose.MeasurePolicy
    public final int minIntrinsicHeight(SpecHolder scope, List list, int size) {
        I_2.S(scope, "<this>");
        return intrinsicWidth(scope, list, size, MinHeightIntrinsic.INSTANCE);
    }

    @Override  // app.compose.MeasurePolicy
    public final int minIntrinsicWidth(SpecHolder scope, List list, int size) {
        I_2.S(scope, "<this>");
        return intrinsicHeight(size, list, MinWidthIntrinsic.INSTANCE);
    }
}
