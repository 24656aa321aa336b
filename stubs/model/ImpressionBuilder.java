// Stand-in for the builder of AppBrain's offerwall impression (ad service, not rebuilt).
package model;

public final class ImpressionBuilder extends app.proto.EventMessageBuilder {
}
