// Stand-in for Material Components' SwipeDismissBehavior (Material Components is not in the build):
// the swipe direction and the check the app's dismiss action reads, under their shrunk names.
package com.google.android.material.behavior;

import android.view.View;

/** Swipe-to-dismiss for a view. */
public class SwipeDismissBehavior {
    /** The drag helper, made when the first touch comes; none before. */
    public Q1.e_2 a;

    /** Swipe direction: 0 start to end, 1 end to start, 2 either (the default). */
    public int d = 2;

    /** Whether view may be dismissed: any view may (canSwipeDismissView). */
    public boolean r(View view) {
        return true;
    }
}
