package app.ui7;

/**
 * The string concatenations under the name some callers use; EventTypeMapper holds them.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String text, int value) {
        return EventTypeMapper.concatInt(text, value);
    }

    /** A new builder that starts with text. */
    public static StringBuilder builderOf(String text) {
        return EventTypeMapper.newBuilder(text);
    }

    /** True when text is neither null nor empty. */
    public static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }
}
