package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import support.ui.ThemeOverlayContext;

/**
 * Wraps a context in a themed context when the given attributes name a theme
 * overlay that the context does not already use.
 * <p>
 * The theme found in {@code android.R.attr.theme}, or failing that in the
 * second theme attribute, is applied on top of the overlay.
 */
public abstract class ThemeHelper {
    public static final int[] themeAttrs = { android.R.attr.theme, 2130969815 };
    public static final int[] styleAttrs = { 2130969391 };

    public static Context wrapWithStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray popupAttrs = context.obtainStyledAttributes(
                attrs, styleAttrs, defStyleAttr, defStyleRes);
        int popupThemeResId = popupAttrs.getResourceId(0, 0);
        popupAttrs.recycle();

        boolean haveContext = context instanceof ThemeOverlayContext
                && ((ThemeOverlayContext) context).themeResId == popupThemeResId;
        // Skip wrapping when no overlay theme is set (0 means unset) or the context is already an
        // overlay of that same theme, so repeated calls do not stack wrappers.
        if (popupThemeResId != 0 && !haveContext) {
            final ThemeOverlayContext themedCtx = new ThemeOverlayContext(popupThemeResId, context);
            TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
            int themeResId = a.getResourceId(0, 0);
            int style = a.getResourceId(1, 0);
            a.recycle();
            // A theme in android.R.attr.theme always wins; the second attribute is only a
            // fallback.
            if (themeResId == 0) {
                themeResId = style;
            }
            if (themeResId != 0) {
                // Passing true makes this style's values replace any the overlay already set.
                themedCtx.getTheme().applyStyle(themeResId, true);
            }
            context = themedCtx;
        }
        return context;
    }
}
