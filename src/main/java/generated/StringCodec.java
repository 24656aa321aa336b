package generated;

import serial.SerializerBridge;

/**
 * kotlinx.serialization's String serializer under the name the code uses.
 */
public final class StringCodec extends SerializerBridge {
    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
