package app.errors;

/**
 * A date or time out of the supported range (kotlinx-datetime's DateTimeArithmeticException); the
 * mask only marks the arguments the caller left at their defaults.
 */
public final class InvalidDateException extends RuntimeException {
    public InvalidDateException(int mask, Throwable cause) {
        super(cause);
    }
}
