// Stand-in for the builder of AppBrain's wire messages under the name the event log uses (ad service,
// not rebuilt).
package app.protolite;

public class EventMessageBuilder extends app.protobase.EventMessageBuilder {
}
