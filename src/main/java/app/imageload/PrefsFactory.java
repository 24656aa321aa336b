package app.imageload;

import android.content.Context;

import app.util.CommonUtils;

import java.util.HashMap;

/**
 * Opens the preferences files. Each file is read once, by whoever asks first (normally the
 * settings' start-up task), and the same PrefsBase is handed out after.
 */
public abstract class PrefsFactory {
    /** Files opened by name. */
    private static final HashMap<String, PrefsFile> byName = new HashMap<>();

    /** Reads the file into memory unless that was done already. */
    public static void init(PrefsFile file) {
        if (file.defaultPrefs != null) {
            return;
        }
        synchronized (file) {
            if (file.defaultPrefs == null) {
                file.defaultPrefs = new PrefsBase(CommonUtils.getAppContext()
                        .getSharedPreferences(file.fileName, Context.MODE_PRIVATE));
            }
        }
    }

    public static PrefsBase get(PrefsFile file) {
        init(file);
        return file.defaultPrefs;
    }

    public static PrefsBase getPrefs(PrefsFile file) {
        return get(file);
    }

    public static PrefsBase forContext(PrefsFile file) {
        return get(file);
    }

    public static PrefsBase create(PrefsFile file) {
        return get(file);
    }

    /** The file of that name; a settings file is the same object as the one AppSettings holds. */
    public static PrefsBase open(String fileName) {
        return get(file(fileName));
    }

    public static PrefsFile file(String fileName) {
        synchronized (byName) {
            PrefsFile file = byName.get(fileName);
            if (file == null) {
                file = new PrefsFile(fileName);
                byName.put(fileName, file);
            }
            return file;
        }
    }
}
