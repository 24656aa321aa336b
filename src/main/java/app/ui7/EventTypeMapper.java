package app.ui7;

/**
 * String concatenations the code calls under this name.
 */
public final class EventTypeMapper {

    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static String buildWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String buildStringBuilder(StringBuilder builder, String text, String suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
