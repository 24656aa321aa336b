// Stand-in for AppBrain's analytics event (ad service wire message, not rebuilt): id (bit 2), type
// (4), time (8), uptime (16), detail (32), extra (64) and the flag (128).
package app.proto;

public final class EventMessage extends app.protobuf.ProtoParser {
    public static final EventMessage DEFAULT_INSTANCE = new EventMessage();
    public int bits;
    public String id = "";
    public int type;
    public long timestamp;
    public long elapsedRealtime;
    public String detail = "";
    public String extra = "";
    public boolean flagged;

    @Override
    protected app.protobuf.ProtoBuilder newBuilderOf() {
        return new EventBuilder();
    }
}
