// Stand-in for AppBrain's wire messages under the name the alert code uses (ad service, not
// rebuilt): a message (app.protobuf.ProtoParser); the alert's stored bytes are the ad server's wire
// format, so parse reads none back.
package proto;

public abstract class ProtoParser extends app.protobuf.ProtoParser {

    /** Parses bytes with the message's parser: always fails. */
    public static Object parse(Object parser, byte[] bytes) throws ParseException {
        throw new ParseException("AppBrain messages are not read");
    }
}
