package logging;

/**
 * The app's log (app.logging.ErrorReporter) under the name these callers use.
 */
public final class ErrorReporter {
    public static final app.logging.ErrorReporter instance = app.logging.ErrorReporter.instance;
    public static final app.logging.ErrorReporter DEFAULT = app.logging.ErrorReporter.instance;

    private ErrorReporter() {
    }

    /** See app.logging.ErrorReporter.log. */
    public static void log(String message) {
        app.logging.ErrorReporter.log(message);
    }
}
