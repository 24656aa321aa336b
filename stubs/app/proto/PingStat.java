// Stand-in for AppBrain's ping stat (ad service wire message, not rebuilt).
package app.proto;

public final class PingStat extends app.messages.PingRecord {
    public static final PingStat DEFAULT_INSTANCE = new PingStat();

    @Override
    protected app.protobuf.ProtoBuilder newBuilderOf() {
        return new PingStatBuilder();
    }
}
