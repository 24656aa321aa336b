// Stand-in for AppBrain's alert hide message (ad service wire message, not rebuilt): its event part, with
// presence bit 1.
package app.events;

public final class Hide extends app.protobuf.ProtoParser {
    public int bitField;
    public ShowEvent event;

    @Override
    protected app.protobuf.ProtoBuilder newBuilderOf() {
        return new HideBuilder();
    }
}
