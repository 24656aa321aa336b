// Stand-in for the parser of AppBrain's wire messages (ad service, not rebuilt): the wire format is
// the ad server's, so no stored message is read back.
package app.protobuf;

public final class ProtoParser {
    private ProtoParser() {
    }

    /** Parses bytes as a message of defaultInstance's type: always fails. */
    public static Object parseFrom(Object defaultInstance, byte[] bytes) throws ProtoParseException {
        throw new ProtoParseException("AppBrain messages are not read");
    }
}
