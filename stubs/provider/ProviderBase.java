// Stand-in for AppBrain's ad server client under the alert provider's name (ad service, not rebuilt).
package provider;

public abstract class ProviderBase {
    public final Object endpoint;

    protected ProviderBase(Object endpoint) {
        this.endpoint = endpoint;
    }

    public abstract load.Loader lookup(proto.ProtoParser message, String path);
}
