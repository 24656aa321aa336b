// Stand-in for the builder of AppBrain's named ping record (ad service, not rebuilt).
package app.proto;

public final class PingRecordBuilder extends app.protobase.EventMessageBuilder {
}
