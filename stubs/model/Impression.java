// Stand-in for AppBrain's offerwall impression (ad service wire message, not rebuilt): the status
// (bit 2), display time (4), tags and the visible app index (32).
package model;

import app.proto.MutableEntryList;

public final class Impression extends app.proto.ImpressionData {
    public static final Impression DEFAULT_INSTANCE = new Impression();
    public long durationMs;
    public MutableEntryList tags = new MutableEntryList();
    public int appIndex;

    public static ImpressionBuilder newBuilder() {
        return (ImpressionBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected app.protobuf.ProtoBuilder newBuilderOf() {
        return new ImpressionBuilder();
    }
}
