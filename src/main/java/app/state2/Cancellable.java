package app.state2;

/**
 * A provider registration the registry hands back: unregister removes that one provider.
 */
public interface Cancellable {
    void unregister();
}
