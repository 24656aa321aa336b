// Stand-in for a request to AppBrain's ad server under the ping client's name (ad service, not rebuilt).
package app.cache;

public class CacheEntry extends load.Loader {
    public CacheEntry(String path, app.protobuf.ProtoParser message) {
        super(path, message);
    }
}
