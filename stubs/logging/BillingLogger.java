// Stand-in for Play Billing's internal event logging (billing service, not rebuilt; the served
// library's internals carry other shrunk names): see the class comment.
package logging;

import eventlog.LogEvent;
import retry.RetryPolicy;

/**
 * Stand-in for Play Billing's event log transport (billing service, not rebuilt): what the
 * billing code logs through it. Nothing in the app makes one, so nothing is sent.
 */
public interface BillingLogger {
    void log(LogEvent event, RetryPolicy retryPolicy);
}
