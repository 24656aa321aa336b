package app.pointer;

import app.collection.LongSparseArray;

/**
 * The changes of an input event's pointers by pointer id, with the event (Compose UI's
 * InternalPointerEvent).
 */
public final class Result {
    public final LongSparseArray changes;
    public final LayoutInput input;

    public Result(LongSparseArray changes, LayoutInput input) {
        this.changes = changes;
        this.input = input;
    }
}
