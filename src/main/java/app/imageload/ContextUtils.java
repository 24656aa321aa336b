package app.imageload;

import android.content.Context;

/** {@link AndroidUtils}'s screen checks under the name the banner controller uses. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** As {@link AndroidUtils#isLargeScreen}. */
    public static boolean isLargeScreen(Context context) {
        return AndroidUtils.isLargeScreen(context);
    }
}
