package app.view.compat;

import java.util.WeakHashMap;

/**
 * AndroidX core's ViewCompat under the name UpdateCallback's dismiss action uses;
 * app.viewutil.ViewCompat holds it.
 */
public final class ViewSupport {
    /** As app.viewutil.ViewCompat.sTags (its map of view property animators). */
    public static final WeakHashMap tags = app.viewutil.ViewCompat.sTags;

    private ViewSupport() {
    }
}
