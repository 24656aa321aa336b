package Q1;

import androidx.customview.widget.ViewDragHelper;

/**
 * The drag helper of a swipe-dismiss behaviour (AndroidX's ViewDragHelper), as its settle loop
 * calls it.
 */
public final class e_2 {
    public final ViewDragHelper helper;

    public e_2(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Moves the settling view one step; true while it is still settling. */
    public boolean f() {
        return helper.continueSettling(true);
    }
}
