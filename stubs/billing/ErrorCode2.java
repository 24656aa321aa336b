package billing;

/** Stand-in for Play Billing's result (billing service, not rebuilt): a response code and message. */
public final class ErrorCode2 {
    public final int responseCode;
    public final String message;

    public ErrorCode2(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message;
    }
}
