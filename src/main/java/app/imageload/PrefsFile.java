package app.imageload;

/**
 * A named preferences file; PrefsFactory loads its PrefsBase (defaultPrefs) on first use.
 */
public final class PrefsFile {
    public final String fileName;
    public volatile PrefsBase defaultPrefs;

    public PrefsFile(String fileName) {
        this.fileName = fileName;
    }
}
