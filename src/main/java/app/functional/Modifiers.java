package app.functional;

import androidx.compose.ui.Modifier;

/** The empty modifier under this name: see {@link Fill}. */
public final class Modifiers {
    public static final Modifier EMPTY = Fill.INSTANCE;

    private Modifiers() { }
}
