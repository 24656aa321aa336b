// Stand-in for the builder of AppBrain's alert show message (ad service, not rebuilt).
package app.events;

public final class ShowBuilder extends app.protobase.EventMessageBuilder {
}
