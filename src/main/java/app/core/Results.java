package app.core;

import kotlin.Result;

/**
 * Kotlin's Result helpers for code that holds a result as its unboxed value.
 */
public final class Results {
    private Results() {
    }

    /** The exception a failed result holds, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
