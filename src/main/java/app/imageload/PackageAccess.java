/*
 * Returns the package manager of the application that common.AppContext.getApp gives.
 */
package app.imageload;

import android.content.pm.PackageManager;

/**
 * The app's package manager.
 */
public final class PackageAccess {
    private PackageAccess() {
    }

    public static PackageManager packageManager() {
        // Looked up again on each call; nothing is cached here.
        return common.AppContext.getApp().getPackageManager();
    }
}
