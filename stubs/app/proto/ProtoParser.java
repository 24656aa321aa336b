// Stand-in for the parser of AppBrain's wire messages (ad service, not rebuilt), under the name the
// alert dialog uses: no message is read back.
package app.proto;

public final class ProtoParser {
    private ProtoParser() {
    }

    /** Parses bytes with the message's parser: always fails. */
    public static Object parse(Object parser, byte[] bytes) throws ParseException {
        throw new ParseException("AppBrain messages are not read");
    }

    /** A changeable copy of a repeated field. */
    public static MutableEntryList mutableCopyOf(java.util.Collection list) {
        return new MutableEntryList(list);
    }
}
