// Stand-in for Play Billing's internal event logging (billing service, not rebuilt; the served
// library's internals carry other shrunk names): see the class comment.
package eventlog;

/**
 * Stand-in for Play Billing's logged event (billing service, not rebuilt): the payload and its
 * priority.
 */
public final class LogEvent {
    public final Object payload;
    public final EventType type;

    public LogEvent(Object payload, EventType type) {
        this.payload = payload;
        this.type = type;
    }
}
