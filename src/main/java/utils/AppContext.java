package utils;

import android.app.Application;

/** The application object, under the name these callers use. */
public final class AppContext {
    private AppContext() {
    }

    /** See common.AppContext.getApp. */
    public static Application getApp() {
        return common.AppContext.getApp();
    }

    /** The text with its first character in title case (Kotlin's replaceFirstChar { it.titlecase() }). */
    public static String capitalizeFirst(String text) {
        if (text.isEmpty() || !Character.isLowerCase(text.charAt(0))) {
            return text;
        }
        return kotlin.text.CharsKt.titlecase(text.charAt(0), java.util.Locale.getDefault()) + text.substring(1);
    }
}
