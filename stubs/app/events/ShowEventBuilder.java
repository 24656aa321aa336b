// Stand-in for the builder of AppBrain's show event part (ad service, not rebuilt).
package app.events;

public final class ShowEventBuilder extends app.protobase.EventMessageBuilder {
}
