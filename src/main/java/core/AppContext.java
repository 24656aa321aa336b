package core;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * The application object and Kotlin's lazy values, under the name these callers use.
 */
public final class AppContext {
    private AppContext() {
    }

    /** See common.AppContext.getApp. */
    public static Application getApp() {
        return common.AppContext.getApp();
    }

    /** A value made by initializer on first use (Kotlin's lazy, synchronized). */
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** A value made by initializer on first use, guarded as mode says (Kotlin's lazy). */
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** The two coroutine contexts joined (context + other), as app.context.AppContext.combine. */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return app.context.AppContext.combine(context, other);
    }

    /** The activity on top, or null (as app.util.AppContext.currentActivity). */
    public static android.app.Activity currentActivity() {
        return app.util.AppContext.currentActivity();
    }
}
