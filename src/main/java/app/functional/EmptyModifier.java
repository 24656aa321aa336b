package app.functional;

import androidx.compose.ui.Modifier;

/** The empty modifier under this name: see {@link Fill}. */
public final class EmptyModifier {
    public static final Modifier instance = Fill.INSTANCE;

    private EmptyModifier() { }
}
