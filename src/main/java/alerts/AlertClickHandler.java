package alerts;

import androidx.room.util.StringUtil;

/** SQL text helpers of the Room queries. */
public final class AlertClickHandler {
    private AlertClickHandler() {
    }

    /** Appends count comma-separated "?" placeholders to builder. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
