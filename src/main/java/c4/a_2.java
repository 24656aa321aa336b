package c4;

import Qb.m_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/** Kotlin standard-library helpers as the code calls them. */
public final class a_2 {
    private a_2() {
    }

    /** A value made by initializer on first use (Kotlin's lazy, synchronized). */
    public static m_2 S2(Function0 initializer) {
        return new m_2(LazyKt.lazy(initializer));
    }

    /** The two contexts together, the right one's elements winning (CoroutineContext.plus). */
    public static CoroutineContext m3(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** kotlin.lazy(mode, initializer): the value is computed on first read under the given mode. */
    public static Lazy R2(LazyThreadSafetyMode mode, Function0 initializer) {
        return app.context.AppContext.lazy(mode, initializer);
    }

    /** The application object (common.AppContext.getApp). */
    public static android.app.Application R1() {
        return common.AppContext.getApp();
    }
}
