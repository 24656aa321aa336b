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
