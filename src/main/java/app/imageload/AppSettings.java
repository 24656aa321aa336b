package app.imageload;

import app.ui7.TaskRunner;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The ad SDK's three preferences files and the thread they are loaded on. Construction starts the
 * load (TaskRunner kind 26), which reads the files, sets state to 3 and then runs the listeners.
 * The files stand under several names in the callers: context, source, prefsFile and syncStore
 * are defaultPrefs; configStore and remotePrefsFile are remotePrefs (the server's settings, kept
 * as strings); entryStore is localPrefs.
 */
public final class AppSettings {
    /** One thread for settings work: the load, then whatever runAsync hands it. */
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public final PrefsFile defaultPrefs = PrefsFactory.file("appbrain_prefs");
    public final PrefsFile remotePrefs = PrefsFactory.file("appbrain_remote_prefs");
    public final PrefsFile localPrefs = PrefsFactory.file("appbrain_local_prefs");

    public final PrefsFile context = defaultPrefs;
    public final PrefsFile source = defaultPrefs;
    public final PrefsFile prefsFile = defaultPrefs;
    public final PrefsFile syncStore = defaultPrefs;
    public final PrefsFile configStore = remotePrefs;
    public final PrefsFile remotePrefsFile = remotePrefs;
    public final PrefsFile entryStore = localPrefs;

    /** Run on the load thread once the files are read. */
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    /** Run on the main thread once the files are read. */
    public final ArrayList<Runnable> mainThreadListeners = new ArrayList<>();

    /** 2 while loading, 3 once the files are read. */
    public volatile int state;

    public static final AppSettings instance = new AppSettings();
    public static final AppSettings current = instance;
    /** The default file, for callers that open it by name. */
    public static final PrefsFile DEFAULT = instance.defaultPrefs;

    private AppSettings() {
        state = 2;
        executor.execute(new TaskRunner(this, 26));
    }

    /** Runs task on the settings thread, after the files are read. */
    public final void runAsync(Runnable task) {
        synchronized (listeners) {
            if (state != 3) {
                listeners.add(task);
                return;
            }
        }
        executor.execute(task);
    }

    /** Takes the changes into memory now and saves them shortly after. */
    public static void apply(PrefsEditor editor) {
        editor.apply();
    }

    public static void save(PrefsEditor editor) {
        editor.apply();
    }

    /** Saves the changes before returning. */
    public static void commit(PrefsEditor editor) {
        editor.commit();
    }
}
