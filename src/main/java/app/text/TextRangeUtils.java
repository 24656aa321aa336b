package app.text;

import androidx.compose.ui.text.TextRangeKt;

/**
 * Compose's TextRange as Java holds it (packed: start in the high 32 bits, end in the low).
 */
public final class TextRangeUtils {
    private TextRangeUtils() {
    }

    /** TextRange(start, end). */
    public static long textRange(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
