package app.ui7;

import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

/**
 * The window callback the app's AppCompat delegate hands its toolbar action bar (AppCompat's
 * AppCompatWindowCallback): a WindowCallbackWrapper around the activity's own callback.
 */
public class AppWindowCallback extends WindowCallbackWrapper {
    public AppWindowCallback(Window.Callback wrapped) {
        super(wrapped);
    }
}
