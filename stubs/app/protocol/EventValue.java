// Stand-in for AppBrain's client context sent with a request (ad service wire message, not
// rebuilt): the app's package, as the stand-in ad server sees who asks.
package app.protocol;

public final class EventValue extends app.protobuf.ProtoParser {
    public String packageName;

    /** The context of this app. */
    public static EventValue current() {
        EventValue value = new EventValue();
        value.packageName = app.util.AppContext.getAppContext().getPackageName();
        return value;
    }
}
