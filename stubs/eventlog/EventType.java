// Stand-in for Play Billing's internal event logging (billing service, not rebuilt; the served
// library's internals carry other shrunk names): see the class comment.
package eventlog;

/**
 * Stand-in for the priority of Play Billing's logged events (billing service, not rebuilt).
 */
public enum EventType {
    DEFAULT
}
