// Stand-in for the builder of AppBrain's banner data request (ad service, not rebuilt).
package app.protocol;

public final class ClientInfoBuilder extends app.protobase.EventMessageBuilder {
    public void setTag(String tag) {
        ensureMutable();
        ClientInfo info = (ClientInfo) message;
        info.bitField |= 8;
        info.tag = tag;
    }
}
