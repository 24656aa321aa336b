// Stand-in for an AppBrain wire message under the name the ad server client takes (ad service, not
// rebuilt).
package message;

public abstract class Message extends app.protobuf.ProtoParser {
}
