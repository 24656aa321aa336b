package app.frame;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** The default policy of mutable state (structural equality) under the name the code gives it. */
public final class MutableStateInit {
    public static final SnapshotMutationPolicy INSTANCE = SnapshotStateKt.structuralEqualityPolicy();

    private MutableStateInit() { }

    /** The same policy under the other name some callers read. */
    public static final SnapshotMutationPolicy instance = INSTANCE;
}
