package serialization;

/**
 * The SerializationException the code throws for an element index its serializer does not know,
 * as kotlinx.serialization's UnknownFieldException reports it.
 */
public final class SerializationException extends serial.UnknownFieldException {

    public SerializationException(int index) {
        super(index);
    }
}
