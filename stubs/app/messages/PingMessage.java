// Stand-in for AppBrain's ping message under the name the save tasks read it by (ad service wire
// message, not rebuilt): app.proto.PingMessage.
package app.messages;

public final class PingMessage extends app.proto.PingMessage {
}
