package billing;

/** Stand-in for Play Billing's fixed results (billing service, not rebuilt). */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    /** The service disconnected (Play Billing's code -1). */
    public static final ErrorCode2 connectionLost = new ErrorCode2(-1, "Service connection is disconnected.");
}
