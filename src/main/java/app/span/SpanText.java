package app.span;

import com.mohamedrejeb.richeditor.model.RichSpan;

/** A Compose Rich Editor span's text (RichSpan.text), which Kotlin can't reach in an internal class. */
public final class SpanText {
    private SpanText() {
    }

    public static String get(RichSpan span) {
        return span.getText();
    }

    public static void set(RichSpan span, String text) {
        span.setText(text);
    }
}
