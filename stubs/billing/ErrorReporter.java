package billing;

/** Stand-in for Play Billing's event log entries (billing service, not rebuilt). */
public final class ErrorReporter {
    public final int event;
    public final int operation;
    public final ErrorCode2 result;

    private ErrorReporter(int event, int operation, ErrorCode2 result) {
        this.event = event;
        this.operation = operation;
        this.result = result;
    }

    /** An entry for event and operation with result. */
    public static ErrorReporter create(int event, int operation, ErrorCode2 result) {
        return new ErrorReporter(event, operation, result);
    }
}
