package app.ui7;

/**
 * The base several small callbacks share (the BLE connect and MTU callbacks among them); kind says
 * which of them an instance is.
 */
public abstract class UrlBuilder {
    public final int kind;

    protected UrlBuilder() {
        this(0);
    }

    protected UrlBuilder(int kind) {
        this.kind = kind;
    }

    /** The AppBrain SDK's offerwall request parameters: the host encoder and the ad server hosts. */
    public Object encoder;
    public Object hosts;

    /**
     * The request parameters: message under name. The encoded host list is for the ad server's
     * routing (the ad service is not rebuilt) and is not sent.
     */
    public java.util.Map<String, String> format(Object message, String name, Object encodedHosts) {
        java.util.Map<String, String> params = new java.util.LinkedHashMap<>();
        params.put(name, String.valueOf(message));
        return params;
    }

    /** Puts the client's context into a request builder; the ad request editors override it. */
    public void applyTo(app.protobase.EventMessageBuilder builder, app.protocol.EventValue value) {
    }

    /** The request for message to the ad server's path, the client's context put in. */
    public http.HttpRequest create(app.protobuf.ProtoParser message, String path) {
        app.protobase.EventMessageBuilder builder = (app.protobase.EventMessageBuilder) message.toBuilder();
        applyTo(builder, app.protocol.EventValue.current());
        return new http.HttpRequest(path, builder.build());
    }
}
