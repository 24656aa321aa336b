package app.frame;

import androidx.compose.runtime.Composer;

/**
 * The runtime's marker for a slot that holds nothing yet (Composer.Empty), under the names the
 * code reads it by.
 */
public final class ComposerEmptyHolder {
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = empty;
    public static final Object Empty = empty;
    public static final Object INSTANCE = empty;

    private ComposerEmptyHolder() { }

    /** Changed flags of a restarted call: see {@link ChangedFlagsUtil#updateChangedFlags}. */
    public static int changedFlags(int flags) {
        return ChangedFlagsUtil.updateChangedFlags(flags);
    }
}
