package Vd;

import kotlinx.serialization.internal.IntSerializer;

import serial.SerializerBridge;

/**
 * kotlinx.serialization's Int serializer under its short name.
 */
public final class N_2 extends SerializerBridge {
    public static final N_2 a = new N_2();

    private N_2() {
        super(IntSerializer.INSTANCE);
    }
}
