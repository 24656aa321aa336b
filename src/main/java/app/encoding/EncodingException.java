package app.encoding;

/**
 * Thrown when a value has no encoder or can't be written in the target format.
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
