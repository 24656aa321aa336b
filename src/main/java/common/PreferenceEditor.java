package common;

import app.imageload.PrefsBase;
import app.imageload.PrefsEditor;

/**
 * app.imageload.PrefsEditor under the name these callers use.
 */
public final class PreferenceEditor extends PrefsEditor {
    public PreferenceEditor(PreferenceStore store) {
        super((PrefsBase) store);
    }
}
