package generated;

import serial.SerializerBridge;

/**
 * kotlinx.serialization's Byte serializer under the name the code uses.
 */
public final class ByteCodec extends SerializerBridge {
    public static final ByteCodec INSTANCE = new ByteCodec();

    private ByteCodec() {
        super(kotlinx.serialization.internal.ByteSerializer.INSTANCE);
    }
}
