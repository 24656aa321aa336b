package app.imageload;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.util.CommonUtils;

import java.util.Locale;

/**
 * What the ad requests say about the app, read once: the meta-data of its manifest (the
 * "appbrain.*" options), the device language and the store the app was installed from.
 */
public final class RequestQueue {
    private static RequestQueue instance;

    /** The application's manifest meta-data, null when it has none. */
    public final Bundle extras;
    public final String language;
    /** The installer's package name, null when unknown (installed by hand). */
    public final String installerPackage;
    /**
     * The queue itself, for TaskRunner's kind 27 to read ahead on a background thread; everything
     * is read at construction, so there is nothing more to read.
     */
    public final LazyValue supplier = new LazyValue(() -> this);

    private RequestQueue(Context context) {
        Bundle metaData = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // no meta-data
        }
        String installer = null;
        try {
            installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (IllegalArgumentException e) {
            // unknown package: no installer
        }
        this.extras = metaData;
        this.language = Locale.getDefault().getLanguage();
        this.installerPackage = installer;
    }

    public static synchronized RequestQueue getInstance() {
        if (instance == null) {
            instance = new RequestQueue(CommonUtils.getAppContext());
        }
        return instance;
    }

    public static RequestQueue get() {
        return getInstance();
    }

    public static RequestQueue current() {
        return getInstance();
    }
}
