package app.view.compat;

import java.util.WeakHashMap;

/**
 * View compatibility state kept per view (AndroidX ViewCompat's view map), without holding the
 * views alive.
 */
public final class ViewSupport {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewSupport() {
    }
}
