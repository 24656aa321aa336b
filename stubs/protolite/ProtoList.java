// Stand-in for a repeated field of AppBrain's wire messages (ad service, not rebuilt).
package protolite;

public interface ProtoList extends java.util.List<Object> {
}
