// Stand-in for AppBrain's ping stat under the name the queueing task reads it by (ad service wire
// message, not rebuilt): an event type (bit 8) and a time (bit 4).
package app.messages;

public class PingRecord extends app.protobuf.ProtoParser {
    public int bitField0;
    public int type;
    public long time;
}
