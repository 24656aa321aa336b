package androidx.appcompat.widget;

import android.view.View;

/**
 * Reaches the package-private parts of AppCompat's DropDownListView (a package-private class) that
 * its hover runnable uses: placed in the library's package.
 */
public final class DropDownListBridge {
    private DropDownListBridge() {
    }

    /** Clears the list's pending hover runnable (mResolveHoverRunnable). */
    public static void clearResolveHover(View list) {
        ((DropDownListView) list).mResolveHoverRunnable = null;
    }

    /** The list's drawableStateChanged, which refreshes its selector for the hovered item. */
    public static void drawableStateChanged(View list) {
        ((DropDownListView) list).drawableStateChanged();
    }
}
