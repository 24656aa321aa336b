package app.events;

/**
 * An event published to the app's event handlers (Firebase components' Event); handlers read
 * nothing from it here.
 */
public final class Event {
}
