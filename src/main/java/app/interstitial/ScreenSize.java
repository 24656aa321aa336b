/*
 * Reads the app's display metrics and returns the width and height in dp, truncated to whole
 * numbers, along with the density in dpi.
 */
package app.interstitial;

import android.util.DisplayMetrics;

import app.util.CommonUtils;

public final class ScreenSize {
    public int widthDp;
    public int heightDp;
    public int densityDpi;

    public static ScreenSize measureDisplay() {
        DisplayMetrics dm = CommonUtils.getAppContext().getResources().getDisplayMetrics();
        // A width of 1080 pixels at density 2.625 gives 411.4, stored as 411.
        int width = (int) (dm.widthPixels / dm.density);
        int height = (int) (dm.heightPixels / dm.density);
        int density = dm.densityDpi;
        ScreenSize screenSize = new ScreenSize();
        screenSize.widthDp = width;
        screenSize.heightDp = height;
        screenSize.densityDpi = density;
        return screenSize;
    }
}
