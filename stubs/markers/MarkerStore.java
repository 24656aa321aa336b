/* Stand-in for Firebase (Remote Config / Crashlytics), which cannot run offline: the plain values the app reads. */
package markers;

import java.io.File;

/**
 * The folder crash markers are written to.
 */
public final class MarkerStore {
    public final File directory;

    public MarkerStore(File directory) {
        this.directory = directory;
    }
}
