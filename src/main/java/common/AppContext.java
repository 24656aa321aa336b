package common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application object, reachable from anywhere.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Application getApp() {
        return Utils.getApp();
    }
}
