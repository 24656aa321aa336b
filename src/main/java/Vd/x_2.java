package Vd;

import kotlinx.serialization.internal.DoubleSerializer;

import serial.SerializerBridge;

/**
 * kotlinx.serialization's Double serializer under its short name.
 */
public final class x_2 extends SerializerBridge {
    public static final x_2 a = new x_2();

    private x_2() {
        super(DoubleSerializer.INSTANCE);
    }
}
