package app.strings;

import kotlin.text.StringsKt;

/** Kotlin string helpers under the name the code calls them by. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Every oldChar in text replaced by newChar (Kotlin's String.replace). */
    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
