// Stand-in for the builder of AppBrain's ping message (ad service, not rebuilt).
package app.proto;

public final class PingMessageBuilder extends app.protocol.EventRequestBuilder {
}
