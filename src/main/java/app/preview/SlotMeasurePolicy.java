/*
 * Measures four kinds of slot layouts, chosen by the variant each shared instance is built with.
 * Variant 0 is a list item with named icon, content, description, trailing_icon and optional
 * separator children. Variant 1 is a leading child with a trailing child, 2 is stacked tiles, and
 * any other value is a top bar with navigation, title and action children. Each measure branch
 * finds its children, measures them in an order where later constraints depend on earlier sizes,
 * and passes the placeables to a placement object. All four intrinsic-size methods delegate to
 * MeasurePolicyDefaults in every case, whatever the variant.
 */
package app.preview;

import app.ui8.ChildLayoutAction;
import app.collections.CollectionSizes;
import app.collections.EmptyMapping;
import app.collections.ListTransforms;
import app.compose.interop.LayoutParams;
import app.compose.MeasurableChild;
import app.compose.MeasurePolicy;
import app.compose.MeasurePolicyDefaults;
import androidx.compose.ui.layout.MeasureResult;
import app.compose.interop.MeasureScope;
import app.constraints.ConstraintOffsets;
import app.layout.EndAlignedPlacement;
import app.math.Rounding;
import app.node.ConstraintFactory;
import app.node.IntrinsicScope;
import app.textfield.TextFieldPlacement;
import app.compose.ComposeRuntimeUtils;
import io.ktor.utils.io.I_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SlotMeasurePolicy implements MeasurePolicy {
    /**
     * Shared instances, one for each variant value from 0 to 3, created once by the static block.
     */
    public static final SlotMeasurePolicy LIST_ITEM;
    public static final SlotMeasurePolicy TRAILING_CONTENT;
    public static final SlotMeasurePolicy TILE_GROUP;
    public static final SlotMeasurePolicy TOP_APP_BAR;

    static {
        LIST_ITEM = new SlotMeasurePolicy(0);
        TRAILING_CONTENT = new SlotMeasurePolicy(1);
        TILE_GROUP = new SlotMeasurePolicy(2);
        TOP_APP_BAR = new SlotMeasurePolicy(3);
    }

    /**
     * Selects the branch in measure; every value other than 0, 1 and 2 takes the top-bar branch.
     */
    public final int variant;

    public SlotMeasurePolicy(int variant) {
        this.variant = variant;
    }

    /**
     * Every case makes the same call, so the result does not depend on variant; the same holds for
     * the other three intrinsic methods.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int extent) {
        switch (this.variant) {
            case 0:
                return MeasurePolicyDefaults.maxIntrinsicHeight(this, scope, measurables, extent);
            case 1:
                return MeasurePolicyDefaults.maxIntrinsicHeight(this, scope, measurables, extent);
            case 2:
                return MeasurePolicyDefaults.maxIntrinsicHeight(this, scope, measurables, extent);
            default:
                return MeasurePolicyDefaults.maxIntrinsicHeight(this, scope, measurables, extent);
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int extent) {
        switch (this.variant) {
            case 0:
                return MeasurePolicyDefaults.maxIntrinsicWidth(this, scope, measurables, extent);
            case 1:
                return MeasurePolicyDefaults.maxIntrinsicWidth(this, scope, measurables, extent);
            case 2:
                return MeasurePolicyDefaults.maxIntrinsicWidth(this, scope, measurables, extent);
            default:
                return MeasurePolicyDefaults.maxIntrinsicWidth(this, scope, measurables, extent);
        }
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        // Used only by the tile branch, where it adds up the placeable heights starting from 0.
        int stackedHeight = 0;
        switch (this.variant) {
            case 0: {
                I_2.S(measureScope, "$this$Layout");
                I_2.S(measurables, "measurables");
                // Each required child is the first one whose a_2.f value matches the given name
                // under I_2.B. If none matches, measuring fails with NoSuchElementException, so
                // icon, content, description and trailing_icon must all be supplied. Children with
                // other names are never measured here.
                Iterator iconIterator = measurables.iterator();
                Object iconMatch;
                while (true) {
                    if (!iconIterator.hasNext()) {
                        iconMatch = null;
                        break;
                    }
                    Object next = iconIterator.next();
                    if (I_2.B(androidx.compose.ui.layout.a_2.f((MeasurableChild) next), "icon")) {
                        iconMatch = next;
                        break;
                    }
                }
                MeasurableChild icon = (MeasurableChild) iconMatch;
                if (icon == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Iterator contentIterator = measurables.iterator();
                Object contentMatch;
                while (true) {
                    if (!contentIterator.hasNext()) {
                        contentMatch = null;
                        break;
                    }
                    Object next = contentIterator.next();
                    if (I_2.B(androidx.compose.ui.layout.a_2.f((MeasurableChild) next), "content")) {
                        contentMatch = next;
                        break;
                    }
                }
                MeasurableChild content = (MeasurableChild) contentMatch;
                if (content == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Iterator descriptionIterator = measurables.iterator();
                Object descriptionMatch;
                while (true) {
                    if (!descriptionIterator.hasNext()) {
                        descriptionMatch = null;
                        break;
                    }
                    Object next = descriptionIterator.next();
                    if (I_2.B(androidx.compose.ui.layout.a_2.f((MeasurableChild) next), "description")) {
                        descriptionMatch = next;
                        break;
                    }
                }
                MeasurableChild description = (MeasurableChild) descriptionMatch;
                if (description == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Iterator trailingIterator = measurables.iterator();
                Object trailingMatch;
                while (true) {
                    if (!trailingIterator.hasNext()) {
                        trailingMatch = null;
                        break;
                    }
                    Object next = trailingIterator.next();
                    if (I_2.B(androidx.compose.ui.layout.a_2.f((MeasurableChild) next), "trailing_icon")) {
                        trailingMatch = next;
                        break;
                    }
                }
                MeasurableChild trailingIcon = (MeasurableChild) trailingMatch;
                if (trailingIcon == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Iterator separatorIterator = measurables.iterator();
                Object separatorMatch;
                while (true) {
                    if (!separatorIterator.hasNext()) {
                        separatorMatch = null;
                        break;
                    }
                    Object next = separatorIterator.next();
                    if (I_2.B(androidx.compose.ui.layout.a_2.f((MeasurableChild) next), "separator")) {
                        separatorMatch = next;
                        break;
                    }
                }
                // The separator slot is optional.
                MeasurableChild separator = (MeasurableChild) separatorMatch;
                // The icon and trailing icon are measured first, with constraints copied from the
                // incoming ones, because their widths decide how much room the text gets.
                long looseConstraints = ComposeRuntimeUtils.copyConstraints(constraints, 0, 0, 0, 0, 10);
                LayoutParams iconPlaceable = icon.measure(looseConstraints);
                int iconWidth = iconPlaceable.width;
                // An icon of width 0 reserves nothing; otherwise the reserve is its width plus
                // roundToPx(8). For example, a 24 px icon with an 8 px gap gives a startSpace of
                // 32.
                int startSpace = iconWidth == 0 ? 0 : iconWidth + measureScope.roundToPx(8);
                LayoutParams trailingPlaceable = trailingIcon.measure(looseConstraints);
                int trailingWidth = trailingPlaceable.width;
                int endSpace = trailingWidth == 0 ? 0 : trailingWidth + measureScope.roundToPx(8);
                // Text constraints are offset by -(startSpace + endSpace), so content and
                // description share the width left beside the icons; both are measured with the
                // same constraints.
                long textConstraints = ConstraintOffsets.offset(ComposeRuntimeUtils.copyConstraints(constraints, 0, 0, 0, 0, 11), -(startSpace + endSpace), 0, 2);
                LayoutParams contentPlaceable = content.measure(textConstraints);
                LayoutParams descriptionPlaceable = description.measure(textConstraints);
                // Width is the wider text part plus both reserved spaces: content 100, description
                // 80, startSpace 32 and endSpace 32 give 164.
                int width = Math.max(contentPlaceable.width, descriptionPlaceable.width) + startSpace + endSpace;
                // The separator, when present, is measured against constraints copied with the
                // final width and offset by roundToPx(16) minus startSpace.
                LayoutParams separatorPlaceable = separator != null ? separator.measure(ConstraintOffsets.offset(ComposeRuntimeUtils.copyConstraints(constraints, 0, width, 0, 0, 13), measureScope.roundToPx(16) + (-startSpace), 0, 2)) : null;
                int textHeight = contentPlaceable.height + descriptionPlaceable.height;
                int trailingHeight = trailingPlaceable.height;
                // Row height is the taller of the stacked text (content plus description) and the
                // trailing icon; the separator's height, if there is one, is added to it.
                int rowHeight = Math.max(textHeight, trailingHeight);
                int totalHeight = rowHeight + (separatorPlaceable != null ? separatorPlaceable.height : 0);
                // Text moves down only when the trailing icon is taller, which centres it:
                // trailing 48 and text 40 give an offset of 4.
                int textOffsetY = trailingHeight > textHeight ? (trailingHeight - textHeight) / 2 : 0;
                // TextFieldPlacement receives every placeable together with the measured offsets
                // and sizes to position the parts.
                return measureScope.layout(width, totalHeight, EmptyMapping.INSTANCE, new TextFieldPlacement(iconPlaceable, textOffsetY, trailingPlaceable, width, textHeight, trailingHeight, contentPlaceable, startSpace, descriptionPlaceable, separatorPlaceable, totalHeight, measureScope, 1));
            }
            case 1: {
                I_2.S(measureScope, "$this$Layout");
                I_2.S(measurables, "measurables");
                // Children are taken by position, not by name: index 0 is the leading part and
                // index 1 the trailing part, so a list with fewer than two children makes get
                // fail.
                MeasurableChild leading = (MeasurableChild) measurables.get(0);
                MeasurableChild trailing = (MeasurableChild) measurables.get(1);
                // The trailing child's intrinsic width at unbounded height decides its room; a
                // width of zero reserves no space and no 12 gap.
                int trailingWidth = trailing.intrinsicWidth(Integer.MAX_VALUE);
                Integer trailingWidthOrNull = trailingWidth != 0 ? Integer.valueOf(trailingWidth) : null;
                int trailingSpace = trailingWidthOrNull != null ? trailingWidthOrNull.intValue() + measureScope.roundToPx(12) : 0;
                // The leading child gets whatever width is left, clamped at 0: maxWidth 300 with
                // trailing 40 and gap 12 gives 248.
                int leadingWidth = ComposeRuntimeUtils.maxWidth(constraints) - trailingSpace;
                if (leadingWidth < 0) {
                    leadingWidth = 0;
                }
                LayoutParams leadingPlaceable = leading.measure(ConstraintFactory.forWidth(leadingWidth));
                // Trailing is measured after leading because it takes the leading child's height,
                // so both share one row height.
                LayoutParams trailingPlaceable = trailing.measure(ConstraintFactory.forSize(trailingWidth, leadingPlaceable.height));
                // The layout spans the full maximum width and is as tall as the leading child.
                return measureScope.layout(ComposeRuntimeUtils.maxWidth(constraints), leadingPlaceable.height, EmptyMapping.INSTANCE, new EndAlignedPlacement(leadingPlaceable, trailingPlaceable, constraints, 3));
            }
            case 2: {
                I_2.S(measureScope, "$this$Layout");
                I_2.S(measurables, "measurables");
                long looseConstraints = ComposeRuntimeUtils.copyConstraints(constraints, 0, 0, 0, 0, 10);
                // An odd number of children is rejected with IllegalStateException before anything
                // is measured.
                if (measurables.size() % 2 != 0) {
                    throw new IllegalStateException("TileGroup container can render only Tile composables.".toString());
                }
                // Only the items returned by ListTransforms.collectItems are measured, each with
                // the constraints copied at the start of this branch.
                Iterable tiles = ListTransforms.collectItems(measurables);
                ArrayList placeables = new ArrayList(CollectionSizes.sizeOrDefault(tiles, 10));
                Iterator tileIterator = tiles.iterator();
                while (tileIterator.hasNext()) {
                    placeables.add(((MeasurableChild) tileIterator.next()).measure(looseConstraints));
                }
                // The widest tile sets the width; tile heights are stacked.
                Iterator placeableIterator = placeables.iterator();
                // With no placeables, widest stays null and the width becomes 0. Otherwise the
                // widths are compared as Integers and the largest is kept: widths 120 and 150 with
                // heights 40 and 40 give a 150 by 80 layout.
                Comparable widest;
                if (placeableIterator.hasNext()) {
                    widest = (Comparable) ((LayoutParams) placeableIterator.next()).width;
                    while (placeableIterator.hasNext()) {
                        Comparable candidate = (Comparable) ((LayoutParams) placeableIterator.next()).width;
                        if (widest.compareTo(candidate) < 0) {
                            widest = candidate;
                        }
                    }
                } else {
                    widest = null;
                }
                Integer widestValue = (Integer) widest;
                int width = widestValue != null ? widestValue.intValue() : 0;
                Iterator heightIterator = placeables.iterator();
                while (heightIterator.hasNext()) {
                    stackedHeight += ((LayoutParams) heightIterator.next()).height;
                }
                // ChildLayoutAction receives the placeables in the order they were measured.
                return measureScope.layout(width, stackedHeight, EmptyMapping.INSTANCE, new ChildLayoutAction(placeables, 19));
            }
            default: {
                I_2.S(measureScope, "$this$Layout");
                I_2.S(measurables, "measurables");
                // The top bar requires children named navigationIcon, actionIcons and title; each
                // is the first match, and a missing one fails with NoSuchElementException.
                Iterator navigationIterator = measurables.iterator();
                Object navigationMatch;
                while (true) {
                    if (!navigationIterator.hasNext()) {
                        navigationMatch = null;
                        break;
                    }
                    Object next = navigationIterator.next();
                    if (I_2.B(androidx.compose.ui.layout.a_2.f((MeasurableChild) next), "navigationIcon")) {
                        navigationMatch = next;
                        break;
                    }
                }
                MeasurableChild navigationIcon = (MeasurableChild) navigationMatch;
                if (navigationIcon == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // The navigation and action icons are measured with the unchanged incoming
                // constraints. They must be measured before the title, because the title's width
                // limit subtracts their widths.
                LayoutParams navigationPlaceable = navigationIcon.measure(constraints);
                Iterator actionsIterator = measurables.iterator();
                Object actionsMatch;
                while (true) {
                    if (!actionsIterator.hasNext()) {
                        actionsMatch = null;
                        break;
                    }
                    Object next = actionsIterator.next();
                    if (I_2.B(androidx.compose.ui.layout.a_2.f((MeasurableChild) next), "actionIcons")) {
                        actionsMatch = next;
                        break;
                    }
                }
                MeasurableChild actionIcons = (MeasurableChild) actionsMatch;
                if (actionIcons == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                LayoutParams actionsPlaceable = actionIcons.measure(constraints);
                // The title's width limit is maxWidth minus both icon widths: 360 - 48 - 96 leaves
                // 216.
                long titleConstraints = ComposeRuntimeUtils.copyConstraints(constraints, 0, (ComposeRuntimeUtils.maxWidth(constraints) - navigationPlaceable.width) - actionsPlaceable.width, 0, 0, 13);
                Iterator titleIterator = measurables.iterator();
                Object titleMatch;
                while (true) {
                    if (!titleIterator.hasNext()) {
                        titleMatch = null;
                        break;
                    }
                    Object next = titleIterator.next();
                    if (I_2.B(androidx.compose.ui.layout.a_2.f((MeasurableChild) next), "title")) {
                        titleMatch = next;
                        break;
                    }
                }
                MeasurableChild title = (MeasurableChild) titleMatch;
                if (title == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                LayoutParams titlePlaceable = title.measure(titleConstraints);
                // Bar height comes from TopAppBarDefaults.minHeight converted to pixels and
                // rounded, not from any child's height.
                int barHeight = Rounding.roundToInt(measureScope.toPx(TopAppBarDefaults.minHeight));
                // ThreeSlotLayoutBlock receives the three placeables, the bar height and the
                // original constraints to position them.
                return measureScope.layout(ComposeRuntimeUtils.maxWidth(constraints), barHeight, EmptyMapping.INSTANCE, new ThreeSlotLayoutBlock(navigationPlaceable, barHeight, titlePlaceable, measureScope, actionsPlaceable, constraints));
            }
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int extent) {
        switch (this.variant) {
            case 0:
                return MeasurePolicyDefaults.minIntrinsicHeight(this, scope, measurables, extent);
            case 1:
                return MeasurePolicyDefaults.minIntrinsicHeight(this, scope, measurables, extent);
            case 2:
                return MeasurePolicyDefaults.minIntrinsicHeight(this, scope, measurables, extent);
            default:
                return MeasurePolicyDefaults.minIntrinsicHeight(this, scope, measurables, extent);
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int extent) {
        switch (this.variant) {
            case 0:
                return MeasurePolicyDefaults.minIntrinsicWidth(this, scope, measurables, extent);
            case 1:
                return MeasurePolicyDefaults.minIntrinsicWidth(this, scope, measurables, extent);
            case 2:
                return MeasurePolicyDefaults.minIntrinsicWidth(this, scope, measurables, extent);
            default:
                return MeasurePolicyDefaults.minIntrinsicWidth(this, scope, measurables, extent);
        }
    }
}
