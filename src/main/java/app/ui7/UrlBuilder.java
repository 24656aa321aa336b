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
}
