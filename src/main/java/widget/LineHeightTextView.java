/*
 * Text view that sets its line height from the text appearance's style after that appearance is
 * applied, when a theme boolean allows it. The static helper scans attributes in order and follows
 * theme attribute references. It returns the first dimension in pixels that resolves to zero or
 * more.
 */
package widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import base.BaseTextView;

import device.DeviceQuery;

import styles.TextAppearanceAttrs;

public final class LineHeightTextView extends BaseTextView {
    /**
     * Returns -1 when no id yields a value of zero or more, including for an empty id list; the
     * loop stops at the first non-negative result.
     */
    public static int getFirstDimensionPixelSize(Context context, TypedArray typedArray, int... attrIds) {
        int length = attrIds.length;
        int attr = -1;
        for (int index = 0; index < length && attr < 0; index++) {
            int attrId = attrIds[index];
            TypedValue typedValue = new TypedValue();
            // A theme attribute reference is resolved against the current theme first
            if (typedArray.getValue(attrId, typedValue) && typedValue.type == 2) {
                TypedArray themeAttrs = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                attr = themeAttrs.getDimensionPixelSize(0, -1);
                themeAttrs.recycle();
            } else {
                attr = typedArray.getDimensionPixelSize(attrId, -1);
            }
        }
        return attr;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The line height is only taken from the text appearance when the theme flag is set
        if (DeviceQuery.resolveBoolean(context, 2130969774, true)) {
            TypedArray appearanceAttrs = context.getTheme().obtainStyledAttributes(resId, TextAppearanceAttrs.values);
            // 1 and 2 are positions in TextAppearanceAttrs.values, so the first one that resolves
            // wins over the second.
            int firstDimensionPixelSize = getFirstDimensionPixelSize(getContext(), appearanceAttrs, 1, 2);
            appearanceAttrs.recycle();
            // A negative result means neither attribute gave a size, and the current line height
            // is left as it is.
            if (firstDimensionPixelSize >= 0) {
                setLineHeight(firstDimensionPixelSize);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
}
