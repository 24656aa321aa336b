// Stand-in for the parse failure of AppBrain's wire messages (ad service, not rebuilt), under the
// name the alert dialog uses.
package app.proto;

public final class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
