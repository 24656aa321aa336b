package utils;

import android.app.Application;

/** The application object, under the name these callers use. */
public final class AppContext {
    private AppContext() {
    }

    /** See common.AppContext.getApp. */
    public static Application getApp() {
        return common.AppContext.getApp();
    }
}
