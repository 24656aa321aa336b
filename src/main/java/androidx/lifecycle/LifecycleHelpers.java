package androidx.lifecycle;

/**
 * Checks the code calls under this name.
 */
public final class LifecycleHelpers {

    /** A value that must be null here: anything else is a state the code does not handle. */
    public static void requireNullObject(Object value) {
        if (value != null) {
            throw new IllegalStateException("Unexpected " + value.getClass().getName());
        }
    }
}
