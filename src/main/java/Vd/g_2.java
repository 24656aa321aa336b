package Vd;

import kotlinx.serialization.internal.BooleanSerializer;

import serial.SerializerBridge;

/**
 * kotlinx.serialization's Boolean serializer under its short name.
 */
public final class g_2 extends SerializerBridge {
    public static final g_2 a = new g_2();

    private g_2() {
        super(BooleanSerializer.INSTANCE);
    }
}
