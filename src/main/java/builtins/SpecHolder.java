package builtins;

import serial.Serializer;

/**
 * The empty serializer array of kotlinx.serialization's generated serializers.
 */
public final class SpecHolder {
    public static final Serializer[] serializers = new Serializer[0];
}
