// Stand-in for AppBrain's request message that carries the client's event context (ad service wire
// message, not rebuilt): the context, with presence bit 1.
package app.protocol;

public class EventRequest extends app.protobuf.ProtoParser {
    public int bitField;
    public EventValue value;
}
