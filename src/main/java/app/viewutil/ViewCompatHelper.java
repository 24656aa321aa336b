package app.viewutil;

import android.view.View;

/** AndroidX core's ViewCompat calls under the name the AppCompat copies in app.ui7 use. */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** As androidx.core.view.ViewCompat.requestApplyInsets. */
    public static void requestApplyInsets(View view) {
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }
}
