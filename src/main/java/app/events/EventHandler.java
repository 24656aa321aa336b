/*
 * Single-method callback: implementations react to each Event passed to handle.
 */
package app.events;

public interface EventHandler {
    void handle(Event event);
}
