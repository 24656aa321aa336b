/*
 * Lays out a row with a leading icon, a text column of content above description, and a trailing
 * icon, plus an optional separator below. Children are picked by layout id and the icons are
 * measured first. The text then gets the width the icons leave, and the total size and offsets go
 * into a TextFieldPlacement passed to measureScope.n for the result. The intrinsic size queries
 * delegate to the ComposeRuntimeUtils defaults with this policy.
 */
package app.textfield;

import A0.P_2;
import A0.Q_2;
import A0.S_2;

import app.compose.ComposeRuntimeUtils;
import app.compose.LayoutParams;
import app.compose.RequestParam;

import constraints.LayoutConstraints;

import icons.ResourceIcons;

import io.ktor.utils.io.I_2;

import measuring.SpecHolder;

import offsets.ConstraintOffsets;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class TextFieldMeasurePolicy implements P_2 {
    /**
     * The policy has no instance fields, so one shared instance serves every layout.
     */
    public static final TextFieldMeasurePolicy instance = new TextFieldMeasurePolicy();

    /**
     * Each intrinsic query passes this policy and its arguments straight to the matching
     * ComposeRuntimeUtils default.
     */
    @Override
    public final int a(SpecHolder specHolder, List measurables, int width) {
        return ComposeRuntimeUtils.defaultMaxIntrinsicHeight(this, specHolder, measurables, width);
    }

    @Override
    public final int b(SpecHolder specHolder, List measurables, int height) {
        return ComposeRuntimeUtils.defaultMaxIntrinsicWidth(this, specHolder, measurables, height);
    }

    @Override
    public final Q_2 c(S_2 measureScope, List list, long constraints) {
        RequestParam icon;
        RequestParam content;
        RequestParam description;
        RequestParam trailingIcon;
        RequestParam separator;
        int iconWidth;
        int trailingWidth;
        I_2.S(measureScope, "$this$Layout");
        I_2.S(list, "measurables");
        // Each of icon, content, description and trailing_icon must be present: a search that runs
        // out of children throws NoSuchElementException, and when ids repeat the first matching
        // child wins.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object next = it.next();
            if (I_2.B(androidx.compose.ui.layout.a_2.f((RequestParam) next), "icon")) {
                icon = (RequestParam) next;
                break;
            }
        }
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object next2 = it2.next();
            if (I_2.B(androidx.compose.ui.layout.a_2.f((RequestParam) next2), "content")) {
                content = (RequestParam) next2;
                break;
            }
        }
        Iterator it3 = list.iterator();
        while (true) {
            if (!it3.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object next3 = it3.next();
            if (I_2.B(androidx.compose.ui.layout.a_2.f((RequestParam) next3), "description")) {
                description = (RequestParam) next3;
                break;
            }
        }
        Iterator it4 = list.iterator();
        while (true) {
            if (!it4.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object next4 = it4.next();
            if (I_2.B(androidx.compose.ui.layout.a_2.f((RequestParam) next4), "trailing_icon")) {
                trailingIcon = (RequestParam) next4;
                break;
            }
        }
        // The separator is optional
        Iterator it5 = list.iterator();
        while (true) {
            if (!it5.hasNext()) {
                // Without a separator child the value stays null, so nothing is measured for it
                // and it adds no height.
                separator = null;
                break;
            }
            Object next5 = it5.next();
            if (I_2.B(androidx.compose.ui.layout.a_2.f((RequestParam) next5), "separator")) {
                separator = (RequestParam) next5;
                break;
            }
        }
        long looseConstraints = LayoutConstraints.copy(constraints, 0, 0, 0, 0, 10);
        LayoutParams iconPlaceable = icon.measure(looseConstraints);
        // An icon that measures zero wide takes no space at all, not even the measureScope.N(8)
        // gap; otherwise its share is the gap plus its width.
        if (iconPlaceable.width == 0) {
            iconWidth = 0;
        } else {
            iconWidth = measureScope.N(8) + iconPlaceable.width;
        }
        LayoutParams trailingPlaceable = trailingIcon.measure(looseConstraints);
        if (trailingPlaceable.width == 0) {
            trailingWidth = 0;
        } else {
            trailingWidth = measureScope.N(8) + trailingPlaceable.width;
        }
        // Text gets the width left over after both icons and their spacing
        long textConstraints = ConstraintOffsets.offset(LayoutConstraints.copy(constraints, 0, 0, 0, 0, 11), -(iconWidth + trailingWidth), 0, 2);
        LayoutParams contentPlaceable = content.measure(textConstraints);
        LayoutParams descriptionPlaceable = description.measure(textConstraints);
        // Example: an icon 24 wide with N(8) = 16 gives iconWidth 40, a zero-wide trailing icon
        // gives 0, and content 100 beside description 80 gives width 140.
        int width = Math.max(contentPlaceable.width, descriptionPlaceable.width) + iconWidth + trailingWidth;
        // The separator is measured against constraints copied with the computed row width, then
        // offset by measureScope.N(16) minus iconWidth.
        LayoutParams separatorPlaceable = separator != null ? separator.measure(ConstraintOffsets.offset(LayoutConstraints.copy(constraints, 0, width, 0, 0, 13), measureScope.N(16) + (-iconWidth), 0, 2)) : null;
        int textHeight = contentPlaceable.height + descriptionPlaceable.height;
        int trailingHeight = trailingPlaceable.height;
        // Height stacks content over description, takes the taller of that and the trailing icon,
        // then adds the separator height if present. Example: content 20 and description 16 give
        // textHeight 36, and a trailing icon 48 tall gives 48 before the separator.
        int height = Math.max(textHeight, trailingHeight) + (separatorPlaceable != null ? separatorPlaceable.height : 0);
        // The offset is half the height difference, e.g. (48 - 36) / 2 = 6, with integer division
        // dropping an odd pixel; it is 0 when the text is at least as tall.
        int verticalOffset = trailingHeight > textHeight ? (trailingHeight - textHeight) / 2 : 0;
        TextFieldPlacement placement = new TextFieldPlacement(iconPlaceable, verticalOffset, trailingPlaceable, width, textHeight, trailingHeight, contentPlaceable, iconWidth, descriptionPlaceable, separatorPlaceable, height, measureScope, 0);
        return measureScope.n(width, height, ResourceIcons.empty, placement);
    }

    @Override
    public final int d(SpecHolder specHolder, List measurables, int width) {
        return ComposeRuntimeUtils.defaultMinIntrinsicHeight(this, specHolder, measurables, width);
    }

    @Override
    public final int e(SpecHolder specHolder, List measurables, int height) {
        return ComposeRuntimeUtils.defaultMinIntrinsicWidth(this, specHolder, measurables, height);
    }
}
