package U5;

import kotlin.ResultKt;

/** Kotlin's result helpers as the code calls them. */
public final class b_2 {
    private b_2() {
    }

    /** A failed result holding the exception (Kotlin's createFailure). */
    public static Object Y(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
