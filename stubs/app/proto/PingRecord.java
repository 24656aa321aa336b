// Stand-in for AppBrain's named ping record (ad service wire message, not rebuilt): a name (bit 4)
// and a value (bit 2).
package app.proto;

public final class PingRecord extends app.protobuf.ProtoParser {
    public static final PingRecord DEFAULT_INSTANCE = new PingRecord();
    public int bitField0;
    public String name = "";
    public int value;

    @Override
    protected app.protobuf.ProtoBuilder newBuilderOf() {
        return new PingRecordBuilder();
    }
}
