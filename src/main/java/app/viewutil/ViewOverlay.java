package app.viewutil;

import android.view.View;

/**
 * The software keyboard control of a view before API 30 (AndroidX core's keyboard controller
 * compat, base form): it only keeps the view it acts on. Null when made for a window's insets
 * controller.
 */
public class ViewOverlay {
    public View view;

    public ViewOverlay(View view) {
        this.view = view;
    }
}
