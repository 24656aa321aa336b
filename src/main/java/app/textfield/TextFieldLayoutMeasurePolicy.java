/*
 * Measures a text field's layout whose children carry the layout ids "Field", "Leading",
 * "Trailing" and, optionally, "Placeholder". The four intrinsic overrides share two static helpers
 * that find each child by id, ask it for one intrinsic size and combine the results. measure does
 * the real measuring in a fixed order: Leading, then Trailing, then Field, then Placeholder. It
 * works out the overall width and height and hands every placeable to PlaceItemsLambda, which
 * positions them when the layout is placed.
 */
package app.textfield;

import app.collections.EmptyMap;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import app.compose.interop.LayoutParams;
import app.compose.interop.Measurable;
import app.compose.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import app.compose.interop.MeasureScope;

import app.constraints.ConstraintHelper;

import kotlin.jvm.functions.Function2;

import app.node.SpecHolder;

import app.unit.Constraints;

import io.ktor.utils.io.I_2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Measures the children tagged by TextFieldLayout. Field, Leading and Trailing must all be present
 * or NoSuchElementException is thrown; Placeholder may be absent.
 */
public final class TextFieldLayoutMeasurePolicy implements MeasurePolicy {
    /**
     * The measuring code here never reads this flag; the policy itself, and so this field, reaches
     * PlaceItemsLambda as its third argument.
     */
    public final boolean singleLine;

    public TextFieldLayoutMeasurePolicy(boolean singleLine) {
        this.singleLine = singleLine;
    }

    /**
     * Asks each child for its intrinsic size at the same cross-axis size i. With zeroConstraints
     * there is no minimum-height floor, and a missing placeholder counts as 0.
     */
    public static int intrinsicHeight(SpecHolder specHolder, List list, int i, Function2 intrinsicMeasurer) {
        Object field;
        Object leading;
        Object trailing;
        Object next;
        // Stays null when no child has the Placeholder id, which the code below turns into a size
        // of 0.
        Object placeholder = null;
        // Each child is found by a fresh pass over the whole list, and the pass stops at its first
        // match, so a second child with the same id is never measured.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            field = it.next();
            if (I_2.B(TextFieldLayout.getLayoutId((IntrinsicMeasurable) field), "Field")) {
                break;
            }
        }
        // intrinsicMeasurer is the function reference chosen by the calling override; it receives
        // the child and the cross-axis size i and returns the size as a Number.
        int fieldSize = ((Number) intrinsicMeasurer.invoke(field, Integer.valueOf(i))).intValue();
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            leading = it2.next();
            if (I_2.B(TextFieldLayout.getLayoutId((IntrinsicMeasurable) leading), "Leading")) {
                break;
            }
        }
        int leadingSize = ((Number) intrinsicMeasurer.invoke(leading, Integer.valueOf(i))).intValue();
        Iterator it3 = list.iterator();
        while (true) {
            if (!it3.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            trailing = it3.next();
            if (I_2.B(TextFieldLayout.getLayoutId((IntrinsicMeasurable) trailing), "Trailing")) {
                break;
            }
        }
        int trailingSize = ((Number) intrinsicMeasurer.invoke(trailing, Integer.valueOf(i))).intValue();
        // Unlike the three required children, a missing placeholder ends the search without
        // throwing.
        Iterator it4 = list.iterator();
        while (true) {
            if (!it4.hasNext()) {
                break;
            }
            next = it4.next();
            if (I_2.B(TextFieldLayout.getLayoutId((IntrinsicMeasurable) next), "Placeholder")) {
                placeholder = next;
                break;
            }
        }
        // Casting null gives null here, which selects the 0 branch in the call below.
        IntrinsicMeasurable measurable = (IntrinsicMeasurable) placeholder;
        // Unlike intrinsicWidth, the height needs the density, which is why this helper takes
        // specHolder and the width helper does not.
        return TextFieldLayout.maxContentHeight(fieldSize, leadingSize, trailingSize, measurable != null ? ((Number) intrinsicMeasurer.invoke(measurable, Integer.valueOf(i))).intValue() : 0, TextFieldLayout.zeroConstraints, specHolder.getDensity());
    }

    /**
     * The width is max(field, placeholder) plus both icons. Example: field 100, placeholder 120
     * and icons 48 each give 216. The floor from zeroConstraints is 0.
     */
    public static int intrinsicWidth(int i, List list, Function2 intrinsicMeasurer) {
        Object field;
        Object leading;
        Object trailing;
        Object next;
        Object placeholder = null;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            field = it.next();
            if (I_2.B(TextFieldLayout.getLayoutId((IntrinsicMeasurable) field), "Field")) {
                break;
            }
        }
        int fieldSize = ((Number) intrinsicMeasurer.invoke(field, Integer.valueOf(i))).intValue();
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            leading = it2.next();
            if (I_2.B(TextFieldLayout.getLayoutId((IntrinsicMeasurable) leading), "Leading")) {
                break;
            }
        }
        int leadingSize = ((Number) intrinsicMeasurer.invoke(leading, Integer.valueOf(i))).intValue();
        Iterator it3 = list.iterator();
        while (true) {
            if (!it3.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            trailing = it3.next();
            if (I_2.B(TextFieldLayout.getLayoutId((IntrinsicMeasurable) trailing), "Trailing")) {
                break;
            }
        }
        int trailingSize = ((Number) intrinsicMeasurer.invoke(trailing, Integer.valueOf(i))).intValue();
        // This search works like the one in intrinsicHeight: an absent placeholder leaves it null
        // and adds nothing.
        Iterator it4 = list.iterator();
        while (true) {
            if (!it4.hasNext()) {
                break;
            }
            next = it4.next();
            if (I_2.B(TextFieldLayout.getLayoutId((IntrinsicMeasurable) next), "Placeholder")) {
                placeholder = next;
                break;
            }
        }
        IntrinsicMeasurable measurable = (IntrinsicMeasurable) placeholder;
        int placeholderSize = measurable != null ? ((Number) intrinsicMeasurer.invoke(measurable, Integer.valueOf(i))).intValue() : 0;
        long j = TextFieldLayout.zeroConstraints;
        // Example: field 80, no placeholder and icons of 24 and 32 give max(80, 0) + 24 + 32 =
        // 136.
        int width = Math.max(fieldSize, placeholderSize) + leadingSize + trailingSize;
        int minWidth = ConstraintHelper.getMinWidth(j);
        // The result is never smaller than the minimum width of zeroConstraints.
        return width < minWidth ? minWidth : width;
    }

    /**
     * The four intrinsic overrides differ only in the function reference they pass; the width ones
     * also drop specHolder because the width helper has no use for it.
     */
    @Override
    public final int minIntrinsicWidth(SpecHolder specHolder, List list, int i) {
        I_2.S(specHolder, "<this>");
        return intrinsicWidth(i, list, MinIntrinsicWidthRef.instance);
    }

    /**
     * Same search and combination as the max variant below, with MinIntrinsicHeightRef measuring
     * each child.
     */
    @Override
    public final int minIntrinsicHeight(SpecHolder specHolder, List list, int i) {
        I_2.S(specHolder, "<this>");
        return intrinsicHeight(specHolder, list, i, MinIntrinsicHeightRef.instance);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        Object leading;
        Object trailing;
        Object field;
        Object next;
        Object placeholder = null;
        I_2.S(measureScope, "$this$measure");
        I_2.S(list, "measurables");
        // The padding in pixels is used only when working out the field's constraints, where it is
        // counted twice.
        int roundToPx = measureScope.roundToPx(TextFieldLayout.contentPadding);
        long looseConstraints = ConstraintHelper.copy(j, 0, 0, 0, 0, 10);
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            leading = it.next();
            if (I_2.B(androidx.compose.ui.layout.a_2.f((Measurable) leading), "Leading")) {
                break;
            }
        }
        // Leading's width is read once here and used twice below: to narrow Trailing's constraints
        // and to narrow the field's.
        LayoutParams leadingPlaceable = ((Measurable) leading).measure(looseConstraints);
        int leadingWidth = leadingPlaceable.width;
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            trailing = it2.next();
            if (I_2.B(androidx.compose.ui.layout.a_2.f((Measurable) trailing), "Trailing")) {
                break;
            }
        }
        // Leading must be measured first because Trailing's constraints depend on Leading's width.
        LayoutParams trailingPlaceable = ((Measurable) trailing).measure(Constraints.deflate(looseConstraints, -leadingWidth, 0, 2));
        // The field gets what is left after both icons and the vertical padding.
        long offset = Constraints.offset(-(leadingWidth + trailingPlaceable.width), -roundToPx * 2, ConstraintHelper.copy(j, 0, 0, 0, 0, 11));
        // The field is looked up only after both icons are measured, because its constraints need
        // both of their widths.
        Iterator it3 = list.iterator();
        while (true) {
            if (!it3.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            field = it3.next();
            if (I_2.B(androidx.compose.ui.layout.a_2.f((Measurable) field), "Field")) {
                break;
            }
        }
        // Example: icons of 48 px each and 24 px of padding shrink the field's constraints by 96
        // in width and 48 in height.
        LayoutParams fieldPlaceable = ((Measurable) field).measure(offset);
        // Placeholder constraints come from the field's reduced constraints, so both share the
        // space left between the icons.
        long placeholderConstraints = ConstraintHelper.copy(offset, 0, 0, 0, 0, 14);
        Iterator it4 = list.iterator();
        while (true) {
            if (!it4.hasNext()) {
                break;
            }
            next = it4.next();
            if (I_2.B(androidx.compose.ui.layout.a_2.f((Measurable) next), "Placeholder")) {
                placeholder = next;
                break;
            }
        }
        // Null when no placeholder was found, so nothing is measured and its width and height
        // count as 0 below.
        Measurable measurable = (Measurable) placeholder;
        LayoutParams placeholderPlaceable = measurable != null ? measurable.measure(placeholderConstraints) : null;
        // Example: field 100, no placeholder and icons 48 and 40 give 188. The incoming minimum
        // width wins if it is larger.
        int contentWidth = Math.max(fieldPlaceable.width, placeholderPlaceable != null ? placeholderPlaceable.width : 0) + leadingPlaceable.width + trailingPlaceable.width;
        // These lines take max(contentWidth, minimum width of j); when the two are equal the value
        // is the same either way.
        int width = ConstraintHelper.getMinWidth(j);
        if (contentWidth >= width) {
            width = contentWidth;
        }
        // Uses the incoming constraints, so the parent's minimum height applies here, unlike in
        // the intrinsic paths.
        int height = TextFieldLayout.maxContentHeight(fieldPlaceable.height, leadingPlaceable.height, trailingPlaceable.height, placeholderPlaceable != null ? placeholderPlaceable.height : 0, j, measureScope.getDensity());
        // Placement is deferred to the lambda. It gets every placeable plus the final width and
        // height to position them.
        PlaceItemsLambda placeItemsLambda = new PlaceItemsLambda(measureScope, leadingPlaceable, this, height, trailingPlaceable, width, fieldPlaceable, placeholderPlaceable, 0);
        return measureScope.layout(width, height, EmptyMap.instance, placeItemsLambda);
    }

    /**
     * Takes the same path as minIntrinsicHeight, with MaxIntrinsicHeightRef asking each child for
     * its largest height at width i.
     */
    @Override
    public final int maxIntrinsicHeight(SpecHolder specHolder, List list, int i) {
        I_2.S(specHolder, "<this>");
        return intrinsicHeight(specHolder, list, i, MaxIntrinsicHeightRef.instance);
    }

    /**
     * Same as minIntrinsicWidth but with MaxIntrinsicWidthRef, so each child reports the widest it
     * would like to be at height i.
     */
    @Override
    public final int maxIntrinsicWidth(SpecHolder specHolder, List list, int i) {
        I_2.S(specHolder, "<this>");
        return intrinsicWidth(i, list, MaxIntrinsicWidthRef.instance);
    }
}
