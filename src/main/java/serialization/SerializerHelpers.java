package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

import serial.SerializerBridge;

/**
 * kotlinx.serialization's helpers under the name the code uses.
 */
public final class SerializerHelpers {

    private SerializerHelpers() {
    }

    /** The serializer that also writes and reads null (kotlinx.serialization's nullable). */
    @SuppressWarnings("unchecked")
    public static Sd.b_2 nullable(KSerializer<?> serializer) {
        return new SerializerBridge(BuiltinSerializersKt.getNullable((KSerializer<Object>) serializer));
    }

    /** Reports the required elements of descriptor missing from seen (throwMissingFieldException). */
    public static void throwMissingFieldException(int seen, int golden, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, golden, descriptor);
    }
}
