// Stand-in for the builder of AppBrain's ping stat (ad service, not rebuilt).
package app.proto;

public final class PingStatBuilder extends app.protobase.EventMessageBuilder {
}
