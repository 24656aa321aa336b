package app.encoding;

/**
 * ZXing's WriterException as the barcode code throws it: the content can't be encoded. kind numbers
 * the exceptions sharing this name; the barcode code passes 0.
 */
public final class EncodeException extends Exception {
    public final int kind;

    public EncodeException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
