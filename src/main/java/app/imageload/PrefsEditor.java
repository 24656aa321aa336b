package app.imageload;

import java.util.LinkedHashMap;

/**
 * Collects changes to one PrefsBase. apply takes them into memory at once and saves the file
 * shortly after; commit saves it before returning. A clear is done before the changes, whatever
 * the order of the calls.
 */
public class PrefsEditor {
    public final PrefsBase prefs;
    public final LinkedHashMap<String, Object> changes = new LinkedHashMap<>();
    public boolean clear;

    public PrefsEditor(PrefsBase prefs) {
        this.prefs = prefs;
    }

    public final PrefsEditor putLong(String key, long value) {
        changes.put(key, value);
        return this;
    }

    public final PrefsEditor putInt(String key, int value) {
        changes.put(key, value);
        return this;
    }

    public final PrefsEditor putString(String key, String value) {
        changes.put(key, value);
        return this;
    }

    public final PrefsEditor remove(String key) {
        changes.put(key, null);
        return this;
    }

    public final PrefsEditor clear() {
        clear = true;
        return this;
    }

    public final void apply() {
        prefs.take(clear, changes);
        prefs.scheduleSave();
    }

    public final void commit() {
        prefs.take(clear, changes);
        prefs.save(true);
    }
}
