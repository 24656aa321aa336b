package app.imageload;

import android.content.res.Resources;

/**
 * Display density and processor count of the device.
 */
public final class DisplayUtils {
    private static final DisplayUtils INSTANCE = new DisplayUtils();

    /** Pixels per dp; a banner in preview sets it from its own resources. */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    public static DisplayUtils getInstance() {
        return INSTANCE;
    }

    /** Rounds to the nearest pixel: 50 dp at density 2.625 gives 131 px. */
    public static int dpToPx(float dp) {
        return Math.round(dp * density);
    }

    public int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
