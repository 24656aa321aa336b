// Stand-in for the builder of AppBrain's wire messages under the name the ping tasks use (ad service,
// not rebuilt).
package app.proto;

public class EventMessageBuilder extends app.protobase.EventMessageBuilder {
}
