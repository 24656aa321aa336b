// Stand-in for the parse failure of AppBrain's wire messages (ad service, not rebuilt); an
// IOException, as the offerwall bridge catches it.
package protolite;

public final class ParseException extends java.io.IOException {
    public ParseException(String message) {
        super(message);
    }
}
