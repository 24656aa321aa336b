package app.imageload;

import android.content.res.Resources;

/**
 * Device helpers: display density and processor count, and the implementation for the device's
 * API level that getInstance returns.
 */
public abstract class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfoImpl();

    /** Pixels per dp; a banner in preview sets it from its own resources. */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    public static DeviceInfo getInstance() {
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
