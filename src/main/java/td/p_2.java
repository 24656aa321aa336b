package td;

import kotlin.text.StringsKt;

/**
 * Kotlin's text helpers (kotlin.text.StringsKt) under their short names, as the code calls them.
 */
public final class p_2 {
    private p_2() {
    }

    /**
     * indexOf(char, startIndex, ignoreCase); bits 2 and 4 of mask take the defaults (0, false).
     */
    public static int c2(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /**
     * endsWith(char), case-sensitive.
     */
    public static boolean W1(CharSequence text, char ch) {
        return StringsKt.endsWith(text, ch, false);
    }

    /**
     * isBlank(): empty or only whitespace.
     */
    public static boolean f2(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
