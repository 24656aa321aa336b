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

    /** Takes the editor's changes into memory now and saves them shortly after (AppSettings.apply). */
    public static void apply(app.imageload.PrefsEditor editor) {
        editor.apply();
    }

    /** The background executor AppBrain's activity reports run on (BackgroundTask's pool). */
    public static final java.util.concurrent.Executor instance = app.imageload.BackgroundTask::execute;
}
