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
}
