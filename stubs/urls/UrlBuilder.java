package urls;

import alerts.ClientInfo;

/**
 * Stand-in for the AppBrain SDK's request builder (ad service, not rebuilt): a request has no
 * content offline.
 */
public final class UrlBuilder {
    public final int kind;

    public UrlBuilder(int kind) {
        this.kind = kind;
    }

    /** The request for page (for example "ow", the offerwall): empty offline. */
    public app.proto.RequestBuilder build(ClientInfo info, String page) {
        return new app.proto.RequestBuilder();
    }
}
