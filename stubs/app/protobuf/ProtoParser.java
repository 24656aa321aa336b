// Stand-in for the base of AppBrain's wire messages and their parser (protobuf-lite's generated
// message under this name; the ad service is not rebuilt): the wire format is the ad server's, so
// no stored message is read back.
package app.protobuf;

public abstract class ProtoParser {
    protected ProtoParser() {
    }

    /** Parses bytes as a message of defaultInstance's type: always fails. */
    public static Object parseFrom(Object defaultInstance, byte[] bytes) throws ProtoParseException {
        throw new ProtoParseException("AppBrain messages are not read");
    }
}
