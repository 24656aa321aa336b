package app.ui7;

import androidx.room.util.StringUtil;

/**
 * String helpers shared by several areas: the concatenations the code calls under this name.
 */
public final class EventTypeMapper {
    private EventTypeMapper() {
    }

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

    /** A new builder that starts with text. */
    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(text);
        return builder;
    }

    /** Appends the value and the closing character, and gives the builder's whole text. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
