package androidx.customview.widget;

/**
 * Reaches the package-private part of ViewDragHelper that its idle runnable calls (the code names
 * it under a shrunk name): placed in the library's package.
 */
public final class ViewDragBridge {
    private ViewDragBridge() {
    }

    /** ViewDragHelper.setDragState: sets the drag state and tells the callback when it changes. */
    public static void setDragState(ViewDragHelper helper, int state) {
        helper.setDragState(state);
    }
}
