package eventlog;

/**
 * Stand-in for the priority of Play Billing's logged events (billing service, not rebuilt).
 */
public enum EventType {
    DEFAULT
}
