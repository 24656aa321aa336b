package serialization;

/**
 * kotlinx.serialization's UnknownFieldException under the name the code uses.
 */
public final class UnknownFieldException extends serial.UnknownFieldException {

    public UnknownFieldException(int index) {
        super(index);
    }
}
