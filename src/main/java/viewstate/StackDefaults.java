package viewstate;

import app.material.db.AppStateHolder;

/**
 * The empty view state new holders copy.
 */
public final class StackDefaults {
    public static final AppStateHolder DEFAULT = new AppStateHolder(10);

    private StackDefaults() {
    }
}
