// Stand-in for the builder of AppBrain's request messages that carry the event context (ad service,
// not rebuilt).
package app.protocol;

public class EventRequestBuilder extends app.proto.EventMessageBuilder {
}
