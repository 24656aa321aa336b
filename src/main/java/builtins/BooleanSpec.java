package builtins;

import kotlinx.serialization.internal.BooleanSerializer;

import serial.SerializerBridge;

/**
 * kotlinx.serialization's Boolean serializer under the name the code uses.
 */
public final class BooleanSpec extends SerializerBridge {
    public static final BooleanSpec INSTANCE = new BooleanSpec();

    private BooleanSpec() {
        super(BooleanSerializer.INSTANCE);
    }
}
