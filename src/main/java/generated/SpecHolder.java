package generated;

import serial.Serializer;

/**
 * The empty serializer array of kotlinx.serialization's generated serializers, under the name the
 * code uses.
 */
public final class SpecHolder {
    public static final Serializer[] EMPTY = builtins.SpecHolder.serializers;
}
