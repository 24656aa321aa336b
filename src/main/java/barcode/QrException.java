package barcode;

/**
 * Data a QR code cannot be made from.
 */
public final class QrException extends RuntimeException {

    public QrException(String message) {
        super(message);
    }
}
