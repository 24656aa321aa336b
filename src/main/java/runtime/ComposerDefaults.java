package runtime;

import androidx.compose.runtime.Composer;

/** The runtime's marker for a slot that holds nothing yet (Composer.Empty). */
public final class ComposerDefaults {
    public static final Object empty = Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
