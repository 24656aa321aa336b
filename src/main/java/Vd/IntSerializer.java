package Vd;

import serial.SerializerBridge;

/**
 * kotlinx.serialization's Int serializer under the name the code uses.
 */
public final class IntSerializer extends SerializerBridge {
    public static final IntSerializer INSTANCE = new IntSerializer();

    private IntSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
