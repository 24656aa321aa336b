/*
 * Pairs a database wrapper with a database reference under the ProgressCallback interface, keeping
 * both without adding any behaviour.
 */
package app.ocr2;

import app.material.db.DatabaseRef;
import app.material.db.DatabaseWrapper;

public final class ProgressSource implements ProgressCallback {
    public final DatabaseWrapper primary;
    public final DatabaseRef secondary;

    public ProgressSource(final DatabaseWrapper primary, final DatabaseRef secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
