// Stand-in for AppBrain's store of wire messages by key, read back with its parser (ad service, not
// rebuilt): the messages are kept in memory for the process, nothing is written.
package app.interstitial;

public final class MessageStore extends SessionMap {
    public final Object parser;

    public MessageStore(Object parser) {
        this.parser = parser;
    }
}
