package app.context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin standard-library helpers under the name the code calls them by.
 */
public final class AppContext {
    private AppContext() {
    }

    /** kotlin.lazy(mode, initializer): the value is computed on first read under the given mode. */
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** The application object (common.AppContext.getApp). */
    public static android.app.Application getApp() {
        return common.AppContext.getApp();
    }

    /** A whole number held in a double, as a long (Kotlin's toLong). */
    public static long toWholeNumber(double value) {
        return (long) value;
    }

    /** The two coroutine contexts joined (context + other): other's elements replace context's of the same key. */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }
}
