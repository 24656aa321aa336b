/*
 * Reads and writes app settings kept as strings in several preference stores. Typed getters parse
 * values from the config store and fall back to a default. applyUpdate writes a received update
 * into the entry and config stores, then records sync times in the sync store. After that it posts
 * a task to the main thread and runs each registered listener. The two volatile fields mirror the
 * timestamps stored in the sync store, are loaded in the constructor and are refreshed by
 * applyUpdate.
 */
package app.interstitial;

import app.imageload.AndroidUtils;
import app.imageload.AppSettings;
import app.imageload.PrefsBase;
import app.imageload.PrefsEditor;
import app.imageload.PrefsFactory;
import app.proto.EntryMessage;
import app.proto.UpdateMessage;
import app.protolite.EntryList;

import java.util.ArrayList;
import java.util.Iterator;

public final class PrefsStore implements Config, config.PrefsStore, core.PrefsStore, interstitial.SettingsHolder {
    /**
     * Mirrors the "remsetlut" timestamp, which changes only when an update has resetSync set.
     */
    public volatile long lastSyncTime;
    /**
     * Mirrors "last_rec_prf", which is refreshed on every applyUpdate.
     */
    public volatile long lastRecordTime;
    /**
     * Entries are run as Runnables after each update. Only the copy step in applyUpdate
     * synchronizes on this list.
     */
    public final ArrayList listeners = new ArrayList();
    public final UpdateCallback callback = new UpdateCallback(this, 2);

    public PrefsStore() {
        super();
        lastSyncTime = PrefsFactory.get(AppSettings.instance.syncStore).getLong("remsetlut", 0);
        lastRecordTime = PrefsFactory.get(AppSettings.instance.syncStore).getLong("last_rec_prf", 0);
    }

    /**
     * Values are stored as strings, so a missing key or text that fails to parse (for example
     * "1.5x") returns defValue.
     */
    public static double getDouble(String key, double defValue) {
        final PrefsBase prefs = PrefsFactory.get(AppSettings.instance.configStore);
        final String value = prefs.getString(key, null);
        if (value == null) {
            return defValue;
        } else {
            try {
                return Double.parseDouble(value);
            } catch (final Exception error) {
                return defValue;
            }
        }
    }

    /**
     * Takes the default before the key, the reverse of the other getters. A missing key or text
     * that fails to parse, such as "12abc", returns defaultValue.
     */
    public static int getInt(int defaultValue, String key) {
        final PrefsBase prefs = PrefsFactory.get(AppSettings.instance.configStore);
        final String value = prefs.getString(key, null);
        if (value == null) {
            return defaultValue;
        } else {
            try {
                return Integer.parseInt(value);
            } catch (final Throwable error) {
                return defaultValue;
            }
        }
    }

    public static long getLong(String key, long defValue) {
        final PrefsBase prefs = PrefsFactory.get(AppSettings.instance.configStore);
        final String value = prefs.getString(key, null);
        if (value == null) {
            return defValue;
        } else {
            try {
                return Long.parseLong(value);
            } catch (final Throwable error) {
                return defValue;
            }
        }
    }

    public static String getString(String key, String defValue) {
        return PrefsFactory.get(AppSettings.instance.configStore).getString(key, defValue);
    }

    /**
     * An entry removes its key only when bit 4 is set and flag is true. Otherwise the value is
     * written, overwriting any old one.
     */
    public static void applyEntries(EntryList entries, PrefsEditor editor) {
        for (final EntryMessage entry : (Iterable<EntryMessage>) entries) {
            if ((entry.bits & 4) == 4 && entry.flag) {
                editor.remove(entry.key);
            } else {
                editor.putString(entry.key, entry.value);
            }
        }
    }

    /**
     * Reads, adds one and commits. A missing key reads as 0, so the first call stores 1.
     */
    public static void incrementCounter(String key) {
        final PrefsBase prefs = PrefsFactory.get(AppSettings.instance.syncStore);
        final PrefsEditor editor = new PrefsEditor(prefs);
        final int counter = prefs.getInt(0, key);
        editor.putInt(key, counter + 1);
        AppSettings.commit(editor);
    }

    public final void applyUpdate(UpdateMessage update) {
        // The entry store is opened only if a clear was requested or there are entries to write,
        // so an empty update leaves it alone.
        if ((((update.bits & 2) == 2 && update.clearEntries) || update.entries.size() > 0)) {
            final PrefsBase prefs = PrefsFactory.get(AppSettings.instance.entryStore);
            final PrefsEditor editor = new PrefsEditor(prefs);
            // Clearing happens on the same editor before the new entries, so the update's entries
            // survive the clear.
            if ((update.bits & 2) == 2 && update.clearEntries) {
                editor.clear();
            }
            applyEntries(update.entries, editor);
            AppSettings.commit(editor);
        }

        // Same rule for the config store, with presence bit 1 guarding clearConfigs.
        if (((update.bits & 1) == 1 && update.clearConfigs) || update.configs.size() > 0) {
            final PrefsBase prefs = PrefsFactory.get(AppSettings.instance.configStore);
            final PrefsEditor editor = new PrefsEditor(prefs);
            if ((update.bits & 1) == 1 && update.clearConfigs) {
                editor.clear();
            }
            applyEntries(update.configs, editor);
            AppSettings.commit(editor);
        }

        // The sync timestamps are written on every call, even when neither store was touched. The
        // in-memory fields are updated in the same expression.
        final PrefsBase prefs = PrefsFactory.get(AppSettings.instance.syncStore);
        final PrefsEditor editor = new PrefsEditor(prefs);
        final long now = System.currentTimeMillis();
        editor.putLong("last_rec_prf", lastRecordTime = now);

        if (update.resetSync) {
            editor.putLong("remsetlut", lastSyncTime = now);
        }

        // Unlike the two store writes above, which go through AppSettings.commit, this editor uses
        // apply.
        editor.apply();
        AndroidUtils.postToMain(new ConfigUpdateTask(0));
        final ArrayList listenersCopy;
        // The listener list is copied under its lock, so listeners run without holding it and may
        // change the list while running.
        synchronized (listeners) {
            listenersCopy = new ArrayList(listeners);
        }
        final Iterator it = listenersCopy.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
    }

    /** The remote settings file the store's getters read, as the offerwall checks it. */
    public final app.imageload.PrefsFile settings = AppSettings.instance.remotePrefsFile;
}
