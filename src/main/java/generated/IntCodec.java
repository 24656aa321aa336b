package generated;

import serial.SerializerBridge;

/**
 * kotlinx.serialization's Int serializer under the name the code uses.
 */
public final class IntCodec extends SerializerBridge {
    public static final IntCodec INSTANCE = new IntCodec();

    private IntCodec() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
