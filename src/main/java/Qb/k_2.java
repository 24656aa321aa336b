package Qb;

import kotlin.Result;

/** Kotlin's Result.exceptionOrNull for a result held as a plain object. */
public final class k_2 {
    private k_2() {
    }

    /** The failure's exception, or null when the result is a value. */
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
