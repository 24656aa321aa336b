// Stand-in for the parse failure of AppBrain's wire messages (ad service, not rebuilt).
package app.protobuf;

public final class ProtoParseException extends Exception {
    public ProtoParseException(String message) {
        super(message);
    }
}
