package builtins;

import kotlinx.serialization.internal.IntSerializer;

import serial.SerializerBridge;

/**
 * kotlinx.serialization's Int serializer under the name the code uses.
 */
public final class OffsetSpec extends SerializerBridge {
    public static final OffsetSpec INSTANCE = new OffsetSpec();

    private OffsetSpec() {
        super(IntSerializer.INSTANCE);
    }
}
