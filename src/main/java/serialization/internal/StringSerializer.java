package serialization.internal;

import serial.SerializerBridge;

/**
 * kotlinx.serialization's String serializer under the name the code uses.
 */
public final class StringSerializer extends SerializerBridge {
    public static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
