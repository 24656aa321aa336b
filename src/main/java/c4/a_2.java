package c4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin standard-library helpers under their short names; each hands on to the library's own.
 */
public final class a_2 {
    private a_2() {
    }

    /** kotlin.lazy(mode, initializer). */
    public static Lazy R2(LazyThreadSafetyMode mode, Function0 initializer) {
        return app.context.AppContext.lazy(mode, initializer);
    }
}
