// Stand-in for the AppBrain SDK's request context builder (ad service wire message, not rebuilt).
package app.proto;

/** Builds a RequestContext; instance is the message being built. */
public final class RequestContextBuilder {
    public Object instance = new RequestContext();
    private boolean built;

    /** After build(), the next change goes to a copy of the built message. */
    public void copyOnWrite() {
        if (built) {
            instance = ((RequestContext) instance).copy();
            built = false;
        }
    }

    /** Sets the query (presence bit 0x1). */
    public RequestContextBuilder setQuery(String query) {
        copyOnWrite();
        RequestContext message = (RequestContext) instance;
        message.presentFields |= 0x1;
        message.query = query;
        return this;
    }

    public RequestContext build() {
        built = true;
        return (RequestContext) instance;
    }
}
