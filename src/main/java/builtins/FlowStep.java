package builtins;

import descriptors.Descriptor;
import serial.Serializer;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization's GeneratedSerializer as the code writes one: serialize and deserialize
 * take the encoding bridges, which these defaults wrap around kotlinx's encoder and decoder.
 */
public interface FlowStep extends GeneratedSerializer<Object>, Serializer {

    @Override
    Descriptor getDescriptor();

    @Override
    Serializer[] childSerializers();

    @Override
    Serializer[] typeParametersSerializers();

    void serialize(encoding.Encoder encoder, Object value);

    Object deserialize(encoding.Decoder decoder);

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(new encoding.Encoder(encoder), value);
    }

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(new encoding.Decoder(decoder));
    }
}
