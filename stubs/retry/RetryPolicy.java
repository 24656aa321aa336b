// Stand-in for Play Billing's internal event logging (billing service, not rebuilt; the served
// library's internals carry other shrunk names): see the class comment.
package retry;

/**
 * Stand-in for the retry setting Play Billing's event logging passes with an event (billing
 * service, not rebuilt): the number the billing code gives.
 */
public final class RetryPolicy {
    public final int value;

    public RetryPolicy(int value) {
        this.value = value;
    }
}
