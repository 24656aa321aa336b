// Stand-in for AppBrain's banner data request (ad service wire message, not rebuilt): the app id
// (bit 2), the slot (bit 64) and the tag (bit 8).
package app.protocol;

public final class ClientInfo extends message.Message {
    public static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
    public int bitField;
    public int appId;
    public int slotId;
    public String tag = "";

    public static ClientInfoBuilder newBuilder() {
        return (ClientInfoBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected app.protobuf.ProtoBuilder newBuilderOf() {
        return new ClientInfoBuilder();
    }
}
