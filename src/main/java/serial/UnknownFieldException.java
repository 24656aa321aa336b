package serial;

import kotlinx.serialization.SerializationException;

/**
 * An element index a serializer does not know, as kotlinx.serialization reports it.
 */
public class UnknownFieldException extends SerializationException {

    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
