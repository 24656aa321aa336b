package app.ui7;

import androidx.room.util.StringUtil;

/** String helpers shared by several areas. */
public final class EventTypeMapper {
    private EventTypeMapper() {
    }

    /** A new builder that starts with text. */
    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(text);
        return builder;
    }
}
