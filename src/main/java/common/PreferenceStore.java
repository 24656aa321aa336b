package common;

/**
 * The ad SDK's in-memory preferences file under the name these callers use; the implementation
 * is app.imageload.PrefsBase, the only subclass.
 */
public abstract class PreferenceStore {
    public abstract String getString(String key, String defValue);
}
