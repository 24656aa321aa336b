// Stand-in for the parser of AppBrain's wire messages (ad service, not rebuilt): the wire format is
// the ad server's, so no stored message is read back.
package proto;

public final class ProtoParser {
    private ProtoParser() {
    }

    /** Parses bytes with the message's parser: always fails. */
    public static Object parse(Object parser, byte[] bytes) throws ParseException {
        throw new ParseException("AppBrain messages are not read");
    }
}
