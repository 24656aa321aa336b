package common;

import app.imageload.PrefsFactory;
import app.imageload.PrefsFile;

/**
 * app.imageload.PrefsFactory under the name these callers use.
 */
public final class Preferences {
    private Preferences() {
    }

    public static PreferenceStore of(PrefsFile file) {
        return PrefsFactory.get(file);
    }
}
