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

    /** The one instance, for callers that reach the settings file and background work through it. */
    public static final AppContext instance = new AppContext();

    /** AppBrain's default settings file (appbrain_prefs, as AppSettings.context). */
    public final app.imageload.PrefsFile context = app.imageload.PrefsFactory.file("appbrain_prefs");

    /** Runs task in the background (BackgroundTask's pool). */
    public void execute(Runnable task) {
        app.imageload.BackgroundTask.execute(task);
    }
}
