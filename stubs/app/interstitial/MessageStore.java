// Stand-in for AppBrain's store of one wire message read back with its parser (ad service, not
// rebuilt): the wire format is the ad server's, so nothing is kept.
package app.interstitial;

public final class MessageStore {
    public final Object parser;

    public MessageStore(Object parser) {
        this.parser = parser;
    }
}
