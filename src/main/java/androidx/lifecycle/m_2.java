/*
 * Maps a Lifecycle.State to a lifecycle event, by ordinal (DESTROYED 0, INITIALIZED 1, CREATED 2,
 * STARTED 3, RESUMED 4). a gives the event that leaves a state downward, b the event that leaves
 * it upward, and c the event that reaches it. Any state with no such event gives null.
 */
package androidx.lifecycle;

public final class m_2 {

    public static Lifecycle.Event a(Lifecycle.State state) {
        return switch (state.ordinal()) {
            case 2 -> Lifecycle.Event.ON_DESTROY;
            case 3 -> Lifecycle.Event.ON_STOP;
            case 4 -> Lifecycle.Event.ON_PAUSE;
            default -> null;
        };
    }

    public static Lifecycle.Event b(Lifecycle.State state) {
        return switch (state.ordinal()) {
            case 1 -> Lifecycle.Event.ON_CREATE;
            case 2 -> Lifecycle.Event.ON_START;
            case 3 -> Lifecycle.Event.ON_RESUME;
            default -> null;
        };
    }

    public static Lifecycle.Event c(Lifecycle.State state) {
        return switch (state.ordinal()) {
            case 2 -> Lifecycle.Event.ON_CREATE;
            case 3 -> Lifecycle.Event.ON_START;
            case 4 -> Lifecycle.Event.ON_RESUME;
            default -> null;
        };
    }

}
