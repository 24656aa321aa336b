// Stand-in for AppBrain's ad server client under the config fetch's name (ad service, not rebuilt):
// app.net.ResponseCacheBase with createRequest building the request.
package network;

import java.io.IOException;

import app.cache.CacheEntry;
import app.protobuf.ProtoParser;
import http.HttpRequest;
import message.Message;

public abstract class ApiClient extends app.transport.RequestSender {
    protected ApiClient(Object endpoint) {
        super(endpoint);
    }

    public abstract HttpRequest createRequest(Message request, String path);

    @Override
    public CacheEntry lookup(ProtoParser message, String path) {
        return createRequest((Message) message, path);
    }

    public byte[] fetch(Message request, String path) throws IOException {
        return post(createRequest(request, path));
    }

    @Override
    public byte[] send(Message request, String path) throws IOException {
        return fetch(request, path);
    }
}
