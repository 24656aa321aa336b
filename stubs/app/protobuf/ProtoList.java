// Stand-in for a repeated field of AppBrain's wire messages (ad service, not rebuilt).
package app.protobuf;

public interface ProtoList extends java.util.List<Object> {
}
