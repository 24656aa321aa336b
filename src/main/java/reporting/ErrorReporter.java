package reporting;

import android.util.Log;

/**
 * Non-fatal error reports of the printer code: written to the log under "ErrorReporter".
 */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public final void recordException(Throwable error) {
        Log.e("ErrorReporter", String.valueOf(error.getLocalizedMessage()), error);
    }

    public final void recordMessage(String message) {
        Log.e("ErrorReporter", String.valueOf(message));
    }
}
