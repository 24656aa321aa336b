// Stand-in for AppBrain's ad server client under the banner data loader's name (ad service, not
// rebuilt).
package app.transport;

import java.io.IOException;

public abstract class RequestSender extends app.net.ResponseCacheBase {
    protected RequestSender(Object endpoint) {
        super(endpoint);
    }

    public abstract byte[] send(message.Message request, String path) throws IOException;
}
