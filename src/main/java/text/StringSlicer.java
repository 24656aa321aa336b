package text;

import kotlin.text.StringsKt;

/** Kotlin's String.take in the argument order its caller uses. */
public final class StringSlicer {
    private StringSlicer() {
    }

    /** The first count characters of text (all of it when shorter). */
    public static String sliceFrom(int count, String text) {
        return StringsKt.take(text, count);
    }
}
