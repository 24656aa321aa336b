// Stand-in for AppBrain's event part of a show or hide message (ad service wire message, not
// rebuilt): the client context, with presence bit 1.
package app.events;

public final class ShowEvent extends app.protobuf.ProtoParser {
    public static final ShowEvent DEFAULT_INSTANCE = new ShowEvent();
    public int bitField;
    public app.protocol.EventValue value;

    @Override
    protected app.protobuf.ProtoBuilder newBuilderOf() {
        return new ShowEventBuilder();
    }
}
