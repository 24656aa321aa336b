/*
 * Helpers for ripple colors. sanitizeColor turns a null ColorStateList into a transparent one, and
 * on API 27 and below it warns when the default color is transparent but the enabled-pressed color
 * is not. hasEnabledAndPressedState checks a state set for enabled plus any of pressed, focused or
 * hovered.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleColorUtils {
    public static final int[] ENABLED_PRESSED_STATE = {
            android.R.attr.state_enabled, android.R.attr.state_pressed
    };
    public static final String TAG = RippleColorUtils.class.getSimpleName();

    public static ColorStateList sanitizeColor(ColorStateList color) {
        if (color != null) {
            // The warning only logs; the given list is returned unchanged in every case.
            if (Build.VERSION.SDK_INT <= 27
                    && Color.alpha(color.getDefaultColor()) == 0
                    && Color.alpha(color.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                Log.w(
                        TAG,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }
            return color;
        } else {
            // Null input becomes a list whose every state maps to color 0, which is fully
            // transparent.
            return ColorStateList.valueOf(0);
        }
    }

    public static boolean hasEnabledAndPressedState(int[] stateSet) {
        boolean hasEnabledState = false;
        boolean hasPressedState = false;
        // Focused and hovered count as pressed here. For example, {state_enabled, state_hovered}
        // returns true, while {state_pressed} alone returns false.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                hasPressedState = true;
            }
        }
        return hasEnabledState && hasPressedState;
    }
}
