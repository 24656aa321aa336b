package builtins;

import kotlinx.serialization.internal.StringSerializer;

import serial.SerializerBridge;

/**
 * kotlinx.serialization's String serializer under the name the code uses.
 */
public final class SessionState extends SerializerBridge {
    public static final SessionState INSTANCE = new SessionState();

    private SessionState() {
        super(StringSerializer.INSTANCE);
    }
}
