package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The application object and the activity in front, under the name these callers use.
 */
public final class AppContext {
    private AppContext() {
    }

    /** See common.AppContext.getApp. */
    public static Application getApp() {
        return common.AppContext.getApp();
    }

    public static Context getAppContext() {
        return common.AppContext.getApp();
    }

    /** The activity on top, or null when none is open. */
    public static Activity currentActivity() {
        return ActivityUtils.getTopActivity();
    }

    /** Throws a NullPointerException with the message when value is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
