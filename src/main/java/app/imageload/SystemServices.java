package app.imageload;

import android.content.pm.PackageManager;

/**
 * The app's system services under the name the setup check uses; {@link PackageAccess} holds them.
 */
public final class SystemServices {
    private SystemServices() {
    }

    public static PackageManager packageManager() {
        return PackageAccess.packageManager();
    }
}
