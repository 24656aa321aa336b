package app.imageload;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One preferences file held in memory. secondary is what the file holds; primary (also named
 * values) holds the writes not yet saved, a null value marking a removed key. Reads look in
 * primary first. Every access to the two maps is guarded by this object.
 */
public final class PrefsBase extends common.PreferenceStore {
    public final SharedPreferences file;
    public final HashMap<String, Object> primary = new HashMap<>();
    /** primary, under the name the direct writers use. */
    public final HashMap<String, Object> values = primary;
    public final HashMap<String, Object> secondary = new HashMap<>();
    /** Writes made since the last save. */
    public final AtomicInteger pendingWrites = new AtomicInteger();
    /** Set while a save is posted and not yet run. */
    public final AtomicBoolean flushScheduled = new AtomicBoolean();
    /** The next save empties the file before writing primary. */
    public boolean clearPending;

    public PrefsBase(SharedPreferences file) {
        this.file = file;
        secondary.putAll(file.getAll());
    }

    private Object lookup(String key) {
        return primary.containsKey(key) ? primary.get(key) : secondary.get(key);
    }

    public final synchronized long getLong(String key, long defValue) {
        Object value = lookup(key);
        return value instanceof Number ? ((Number) value).longValue() : defValue;
    }

    /** The default comes first here, unlike the other getters. */
    public final synchronized int getInt(int defValue, String key) {
        Object value = lookup(key);
        return value instanceof Number ? ((Number) value).intValue() : defValue;
    }

    @Override
    public final synchronized String getString(String key, String defValue) {
        Object value = lookup(key);
        return value instanceof String ? (String) value : defValue;
    }

    /**
     * Takes the editor's changes into memory: a clear empties both maps first, then each change
     * goes into primary.
     */
    final synchronized void take(boolean clear, Map<String, Object> changes) {
        if (clear) {
            primary.clear();
            secondary.clear();
            clearPending = true;
        }
        primary.putAll(changes);
        pendingWrites.addAndGet(changes.size() + (clear ? 1 : 0));
    }

    /**
     * Saves primary to the file on the calling thread and moves it into secondary. commit waits
     * for the write to the disk; otherwise it is handed to SharedPreferences.apply.
     */
    public final synchronized void save(boolean commit) {
        HashMap<String, Object> changes;
        boolean clear;
        synchronized (this) {
            changes = new HashMap<>(primary);
            clear = clearPending;
            for (Map.Entry<String, Object> entry : changes.entrySet()) {
                if (entry.getValue() == null) {
                    secondary.remove(entry.getKey());
                } else {
                    secondary.put(entry.getKey(), entry.getValue());
                }
            }
            primary.clear();
            clearPending = false;
            pendingWrites.set(0);
        }
        if (changes.isEmpty() && !clear) {
            return;
        }
        SharedPreferences.Editor editor = file.edit();
        if (clear) {
            editor.clear();
        }
        for (Map.Entry<String, Object> entry : changes.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else {
                editor.putString(key, String.valueOf(value));
            }
        }
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /** Posts one save 100 ms from now, unless one is already posted: writes within it go together. */
    public final void scheduleSave() {
        if (flushScheduled.compareAndSet(false, true)) {
            AndroidUtils.postDelayed(new PrefsFlushTask(this, 1), 100L);
        }
    }
}
