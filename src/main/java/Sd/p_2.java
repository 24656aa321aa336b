package Sd;

import kotlinx.serialization.SerializationException;

/** A serializer met an element index its class does not have. */
public final class p_2 extends SerializationException {
    public p_2(int index) {
        super("An unknown field for index " + index);
    }
}
