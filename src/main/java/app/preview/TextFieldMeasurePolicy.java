/*
 * Measures eight slot groups of a text-field-like layout in a fixed order, where later constraints
 * depend on earlier results, and publishes four Dp values through shared MutableState2 fields as a
 * side effect of measuring. Slots 0–4 are measured loosely first, slot 6 is bounded by the height
 * they leave, and slots 5 and 7 get a size built from what remains. The placeables and derived
 * sizes go to a TextFieldMeasureResult, and the layout always takes the incoming maximum width and
 * height.
 */
package app.preview;

import app.collections.CollectionUtils;
import app.collections.EmptyMap;
import app.collections.ListUtils;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import app.compose.Measured;
import androidx.compose.ui.layout.Placeable;
import app.constraints.ConstraintsFactory;
import app.frame.MutableState2;
import app.math.MathUtils;
import app.unit.Constraints;
import app.unit.Dp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TextFieldMeasurePolicy {
    /**
     * These four states are overwritten on every call to measure, each with a Dp derived from the
     * slot sizes measured in that pass.
     */
    public final MutableState2 leadingWidth;
    public final MutableState2 trailingWidth;
    public final MutableState2 topPadding;
    public final MutableState2 bottomPadding;

    public TextFieldMeasurePolicy(
            final MutableState2 leadingWidth,
            final MutableState2 trailingWidth,
            final MutableState2 topPadding,
            final MutableState2 bottomPadding
    ) {
        this.leadingWidth = leadingWidth;
        this.trailingWidth = trailingWidth;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }

    /**
     * Expects at least eight lists in measurables. Slots 0 to 3 must each hold at least one
     * element, because only their first element is read. Slots 4 to 7 may be empty, in which case
     * their derived sizes fall back to 0.
     */
    public final MeasureResult measure(
            final MeasureScope $this$Layout,
            final ArrayList measurables,
            final long constraints
    ) {
        final int width = Constraints.maxWidth(constraints);
        final int height = Constraints.maxHeight(constraints);

        // Same constraints with the minimum width and height reset to zero.
        final long minConstraints = Constraints.copy(constraints, 0, 0, 0, 0, 10);

        final var textFieldPaddingStartPlaceable = ((Measurable) (
                (List) measurables.get(0)
        ).get(0)).measure(minConstraints);
        // Slot 0's height is the fallback used wherever slot 4 yields no height.
        final int requiredPadding = ((Placeable) textFieldPaddingStartPlaceable).height;

        final var textFieldPaddingEndPlaceable = ((Measurable) (
                (List) measurables.get(1)
        ).get(0)).measure(minConstraints);

        // Slot 1's height is only used as the trailing state value when slot 6 measures to height
        // 0.
        final int textFieldPaddingEndWidth = ((Placeable) textFieldPaddingEndPlaceable).height;

        final var topPaddingPlaceable = ((Measurable) (
                (List) measurables.get(2)
        ).get(0)).measure(minConstraints);

        // For slots 2 and 3, the measured width, not the height, is what gets stored.
        final int topPaddingHeight = ((Placeable) topPaddingPlaceable).width;

        final var bottomPaddingPlaceable = ((Measurable) (
                (List) measurables.get(3)
        ).get(0)).measure(minConstraints);

        final int bottomPaddingHeight = ((Placeable) bottomPaddingPlaceable).width;

        // Every element of slot 4 is measured loosely; their largest height becomes leadingWidth
        // below.
        Iterable $this$map$iv = (Iterable) measurables.get(4);
        Collection destination$iv$iv = new ArrayList(CollectionUtils.sizeOrDefault($this$map$iv, 10));

        for (final var item$iv$iv : $this$map$iv)
            destination$iv$iv.add((Placeable) ((Measurable) item$iv$iv).measure(minConstraints));

        // Largest placeable height, or null when there are no placeables.
        Integer maxWidthOrNull = null;
        Iterator iterator = destination$iv$iv.iterator();
        if (iterator.hasNext()) {
            maxWidthOrNull = ((Placeable) iterator.next()).height;
            while (iterator.hasNext()) {
                Integer nextHeight = ((Placeable) iterator.next()).height;
                if (((Comparable) maxWidthOrNull).compareTo(nextHeight) < 0) {
                    maxWidthOrNull = nextHeight;
                }
            }
        }

        var leadingWidth = (maxWidthOrNull != null) ? maxWidthOrNull.intValue() : 0;

        // The bound is 80% of the height left after slot 4 (or slot 0 if slot 4 gave 0). For
        // example, height 100 with leadingWidth 20 gives round(80 * 0.8) = 64; with leadingWidth 0
        // and requiredPadding 10 it gives round(90 * 0.8) = 72.
        long maxHeightOfContent1 = Constraints.copy(minConstraints, 0, 0, 0, MathUtils.roundToInt(((height - ((leadingWidth != 0) ? leadingWidth : requiredPadding)) * 0.8)), 7);
        Iterable $this$map$iv3 = (Iterable) measurables.get(6);
        Collection destination$iv$iv3 = new ArrayList(CollectionUtils.sizeOrDefault($this$map$iv3, 10));

        for (final var item$iv$iv : $this$map$iv3)
            destination$iv$iv3.add((Placeable) ((Measurable) item$iv$iv).measure(maxHeightOfContent1));

        Measured firstPlaceable = (Placeable) ListUtils.firstOrNull((List) destination$iv$iv3);

        // Only the first slot 6 placeable is queried for the alignment line; an empty slot 6
        // yields 0.
        int heightOfPlaceable = firstPlaceable != null ? firstPlaceable.get(SurfaceComponent.alignmentLine) : 0;
        Integer valueOf = heightOfPlaceable;
        // Integer.MIN_VALUE means the alignment line is not available.
        if (heightOfPlaceable == Integer.MIN_VALUE) valueOf = null;

        int hh = valueOf != null ? valueOf : 0;

        // Largest height among the slot 6 placeables, falling back to 0 when slot 6 is empty.
        Integer trailingHeight0 = null;
        Iterator iterator1 = destination$iv$iv3.iterator();
        if (iterator1.hasNext()) {
            trailingHeight0 = ((Placeable) iterator1.next()).height;
            while (iterator1.hasNext()) {
                Integer nextHeight = ((Placeable) iterator1.next()).height;
                if (((Comparable) trailingHeight0).compareTo(nextHeight) < 0) {
                    trailingHeight0 = nextHeight;
                }
            }
        }
        var trailingHeight = trailingHeight0 != null ? trailingHeight0 : 0;

		var actualMaxHeightPlaceable = height;

        // For example, height 100, leadingWidth 20, trailingHeight 30 and hh 24 give 50, so slots
        // 5 and 7 are measured with width 100 and a second value of 74.
        var offsetHeighBesideTF = actualMaxHeightPlaceable - leadingWidth - trailingHeight;
        var widthContentConstraints = ConstraintsFactory.create(width, offsetHeighBesideTF + hh, 5);

        // The state gets slot 0's height in Dp only when slot 4 measured to 0; otherwise it is set
        // to 0 dp.
        var maxLeadingWidth = (leadingWidth == 0) ? $this$Layout.toDp(requiredPadding) : 0f;
        final Dp leadingWidthDp = new Dp(maxLeadingWidth);
        this.leadingWidth.setValue(leadingWidthDp);

        boolean boo = trailingHeight == 0;
        // A slot 6 height of 0 selects slot 1's height; otherwise the alignment-line value hh is
        // used.
        float f = boo ? $this$Layout.toDp(textFieldPaddingEndWidth) : $this$Layout.toDp(hh);

        final Dp trailingWidthDp = new Dp(f);
        this.trailingWidth.setValue(trailingWidthDp);

        float f0T = $this$Layout.toDp(topPaddingHeight);
        final Dp topPaddingDp = new Dp(f0T);
        this.topPadding.setValue(topPaddingDp);

        float f1 = $this$Layout.toDp(bottomPaddingHeight);
        final Dp bottomPaddingDp = new Dp(f1);
        this.bottomPadding.setValue(bottomPaddingDp);

        // The states are already updated at this point, so slots 5 and 7 are measured after this
        // pass's values are written.
        Iterable $this$map$iv2 = (Iterable) measurables.get(5);
        Collection destination$iv$iv_2 = new ArrayList(CollectionUtils.sizeOrDefault($this$map$iv2, 10));

        for (final var item$iv$iv : $this$map$iv2)
            destination$iv$iv_2.add((Placeable) ((Measurable) item$iv$iv).measure(widthContentConstraints));

        Iterable $this$map$iv_2 = (Iterable) measurables.get(7);
        Collection destination$iv$iv_3 = new ArrayList(CollectionUtils.sizeOrDefault($this$map$iv_2, 10));

        for (Object item$iv$iv : $this$map$iv_2)
            destination$iv$iv_3.add((Placeable) ((Measurable) item$iv$iv).measure(widthContentConstraints));

        // The lists are passed in slot order 7, 4, 6, 5, followed by the derived leading size, the
        // full maximum height and the slot 6 height.
        final var textFieldMeasureResult = new TextFieldMeasureResult(
                (List) destination$iv$iv_3,
                (List) destination$iv$iv,
                (List) destination$iv$iv3,
                (List) destination$iv$iv_2,
                leadingWidth,
                actualMaxHeightPlaceable,
                trailingHeight
        );

        // The reported size is always the constraint maxima, whatever the children measured.
        return $this$Layout.layout(width, height, EmptyMap.INSTANCE, textFieldMeasureResult);
    }
}
