// Stand-in for the builder of AppBrain's wire messages under the name the request editor takes (ad
// service, not rebuilt).
package app.protobase;

public class EventMessageBuilder extends app.protobuf.ProtoBuilder {
}
