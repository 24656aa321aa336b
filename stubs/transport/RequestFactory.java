// Stand-in for AppBrain's request builder under the config client's name (ad service, not
// rebuilt): app.ui7.UrlBuilder of the given kind.
package transport;

public final class RequestFactory extends app.ui7.UrlBuilder {
    public RequestFactory(int kind) {
        super(kind);
    }
}
