// Stand-in for a request to AppBrain's ad server under the config client's name (ad service, not rebuilt).
package http;

public final class HttpRequest extends app.cache.CacheEntry {
    public HttpRequest(String path, app.protobuf.ProtoParser message) {
        super(path, message);
    }
}
