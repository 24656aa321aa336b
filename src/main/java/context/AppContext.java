package context;

import holders.DispatcherHolder;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy values, under the name these callers use.
 */
public final class AppContext {
    private AppContext() {
    }

    /** A value made by initializer on first use (Kotlin's lazy, synchronized). */
    public static DispatcherHolder lazy(Function0 initializer) {
        return new DispatcherHolder(LazyKt.lazy(initializer));
    }
}
