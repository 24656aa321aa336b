// Stand-in for AppBrain's ping message (ad service wire message, not rebuilt): the records the ping
// sends, the pending flag (presence bit 4) and whether a sent ping counts ("pingcount"). Its
// messages are app.messages.PingMessage, the name the save tasks read it by.
package app.proto;

public abstract class PingMessage extends app.protocol.EventRequest {
    public static final PingMessage DEFAULT_INSTANCE = new app.messages.PingMessage();
    public int presenceBits;
    public boolean pending;
    public boolean countPing;
    public MutableEntryList records = new MutableEntryList();

    @Override
    protected app.protobuf.ProtoBuilder newBuilderOf() {
        return new PingMessageBuilder();
    }
}
