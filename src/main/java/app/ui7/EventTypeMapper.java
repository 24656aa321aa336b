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

    public static String concat(String text, int value) {
        return text + value;
    }

    /**
     * Ends a data class's toString: appends the last value and the closing character. The five
     * names are the ones different callers use.
     */
    public static String finishString(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String finishWith(StringBuilder builder, Object value, char closing) {
        return finishString(builder, value, closing);
    }

    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        return finishString(builder, value, closing);
    }

    public static String appendLastAndClose(StringBuilder builder, Object value, char closing) {
        return finishString(builder, value, closing);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char closing) {
        return finishString(builder, value, closing);
    }

    /** The name of an interstitial event type: 1 USER_COMEBACK, 2 ACTIVITY_STARTED, else "null". */
    public static String typeName(int type) {
        switch (type) {
            case 1:
                return "USER_COMEBACK";
            case 2:
                return "ACTIVITY_STARTED";
            default:
                return "null";
        }
    }

    /** The wire number of an event type the ad code keeps as its enum's position (1 up; 0 none). */
    public static int toNumber(int type) {
        return type;
    }

    /** toNumber, under the name the ping code uses. */
    public static int toCode(int type) {
        return toNumber(type);
    }
}
