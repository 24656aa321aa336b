package layouts;

import androidx.compose.foundation.layout.RowScope;

/** The receiver an inlined Row hands its content (Compose's RowScopeInstance). */
public final class RowScopeInstance {
    public static final RowScope INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    private RowScopeInstance() {
    }
}
