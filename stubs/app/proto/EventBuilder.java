// Stand-in for the builder of AppBrain's analytics event (ad service, not rebuilt).
package app.proto;

public final class EventBuilder extends app.protolite.EventMessageBuilder {
}
