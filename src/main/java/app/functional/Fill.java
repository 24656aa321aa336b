package app.functional;

import androidx.compose.ui.Modifier;

/**
 * The empty modifier (Modifier.Companion), from which modifier chains start.
 */
public final class Fill {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier instance = INSTANCE;
    public static final Modifier empty = INSTANCE;
    public static final Modifier DEFAULT = INSTANCE;

    private Fill() { }
}
