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

    /** A map of the pairs in their order (Kotlin's mapOf; see app.collections.MapBuilder). */
    public static java.util.Map mapOf(app.base.KeyValue... pairs) {
        return app.collections.MapBuilder.mapOf(pairs);
    }
}
