package app.viewutil;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * The software keyboard control from API 30: the view it acts on, or the window's insets
 * controller when made from one (then the view is null).
 */
public class ResourceDialogs extends ViewOverlay {
    public View view;
    public WindowInsetsController controller;

    public ResourceDialogs(View view) {
        super(view);
    }
}
