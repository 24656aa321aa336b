// Stand-in for AppBrain's session record of an event id (ad service wire message, not rebuilt): the
// state (bit 1), start time (2), source (4) and medium (8).
package app.proto;

public final class SessionMessage extends app.protobuf.ProtoParser {
    public static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();
    public int bits;
    public int state;
    public long startTime;
    public String source = "";
    public String medium = "";

    @Override
    protected app.protobuf.ProtoBuilder newBuilderOf() {
        return new SessionBuilder();
    }
}
