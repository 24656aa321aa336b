package app.imageload;

import app.interstitial.ResultHandler;
import app.ui7.TaskRunner;

/**
 * A value kept in the default preferences file and fetched again once it is older than
 * maxAgeMillis. key (also named timestampKey) holds the time of the last fetch. A subclass reads
 * and writes the value itself (read, and write or save) and fetches it (fetch or load), handing
 * the result to the ResultHandler, which stores it.
 */
public abstract class PersistedValue {
    public final String name;
    public final String key;
    public final String timestampKey;
    public final long maxAgeMillis;
    public boolean loaded;
    public Object value;
    public boolean refreshScheduled;
    /** Set while a fetched value is on its way to the file. */
    public boolean writePending;

    public PersistedValue(String name, long maxAgeMillis) {
        this.name = name;
        this.key = name + "_time";
        this.timestampKey = key;
        this.maxAgeMillis = maxAgeMillis;
    }

    public abstract Object read(PrefsBase prefs);

    /** Writes the value through the editor; subclasses implement this or save. */
    public void write(PrefsEditor editor, Object value) {
        save(editor, value);
    }

    public void save(PrefsEditor editor, Object value) {
        write(editor, value);
    }

    /** Fetches the value and hands it to handler; subclasses implement this or load. */
    public void fetch(ResultHandler handler) {
        load(handler);
    }

    public void load(ResultHandler handler) {
        fetch(handler);
    }

    /** The value as last stored, loading it first and starting a fetch when it is stale. */
    public final Object getValue() {
        new TaskRunner(this, 24).run();
        synchronized (this) {
            return value;
        }
    }

    /** Starts a fetch on the main thread. */
    public final void post(ResultHandler handler) {
        writePending = true;
        AndroidUtils.postToMain(() -> fetch(handler));
    }
}
