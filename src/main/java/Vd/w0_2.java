package Vd;

import kotlinx.serialization.internal.StringSerializer;

import serial.SerializerBridge;

/**
 * kotlinx.serialization's String serializer under its short name.
 */
public final class w0_2 extends SerializerBridge {
    public static final w0_2 a = new w0_2();

    private w0_2() {
        super(StringSerializer.INSTANCE);
    }
}
