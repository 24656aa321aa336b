package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's string padding, as the code calls it.
 */
public final class Strings {
    private Strings() {
    }

    /** The text padded at the start with spaces to length (Kotlin's padStart). */
    public static String pad(String text, int length) {
        return StringsKt.padStart(text, length, ' ');
    }

    /** The text padded at the start with padChar to length (Kotlin's padStart). */
    public static String padWith(String text, int length, char padChar) {
        return StringsKt.padStart(text, length, padChar);
    }
}
