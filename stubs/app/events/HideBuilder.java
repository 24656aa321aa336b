// Stand-in for the builder of AppBrain's alert hide message (ad service, not rebuilt).
package app.events;

public final class HideBuilder extends app.protobase.EventMessageBuilder {
}
