// Stand-in for the builder of AppBrain's offerwall request message (ad service, not rebuilt).
package app.proto;

public final class RequestBuilder {
    /** The message built: a Request. */
    public Object build() {
        return new Request();
    }
}
