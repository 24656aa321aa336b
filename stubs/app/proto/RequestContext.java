// Stand-in for the AppBrain SDK's request context message (ad service wire message, not rebuilt):
// plain fields, each with its presence bit in presentFields.
package app.proto;

/** Where and how an offerwall request is made. */
public final class RequestContext {
    public int presentFields;
    public int orientation;
    public int mode;
    public int bt;
    public boolean bo;
    public int sourceId;
    public String query;

    public static RequestContextBuilder newBuilder() {
        return new RequestContextBuilder();
    }

    RequestContext copy() {
        RequestContext copy = new RequestContext();
        copy.presentFields = presentFields;
        copy.orientation = orientation;
        copy.mode = mode;
        copy.bt = bt;
        copy.bo = bo;
        copy.sourceId = sourceId;
        copy.query = query;
        return copy;
    }
}
