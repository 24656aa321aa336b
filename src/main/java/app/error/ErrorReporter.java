package app.error;

/**
 * Reports of the printer protocol, handed to reporting.ErrorReporter.
 */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public final void report(String message) {
        reporting.ErrorReporter.INSTANCE.recordMessage(message);
    }

    /** A message with a value, such as an unknown command code. */
    public final void report(String message, int value) {
        reporting.ErrorReporter.INSTANCE.recordMessage(message + value);
    }
}
