package app.viewutil;

import android.view.View;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

/**
 * AndroidX core's ViewCompat under the name the AppCompat copies in app.ui7 use: the calls hand
 * on to the real class, and sTags is its private map of view property animators, read by
 * reflection (the callers load it only to start the class; it may be null).
 */
public final class ViewCompat {
    public static final WeakHashMap sTags = animatorMap();

    private ViewCompat() {
    }

    /** As androidx.core.view.ViewCompat.setAccessibilityPaneTitle. */
    public static void setAccessibilityPaneTitle(View view, CharSequence title) {
        androidx.core.view.ViewCompat.setAccessibilityPaneTitle(view, title);
    }

    private static WeakHashMap animatorMap() {
        try {
            Field field = androidx.core.view.ViewCompat.class.getDeclaredField("sViewPropertyAnimatorMap");
            field.setAccessible(true);
            return (WeakHashMap) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
