package Vd;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * A hand-written generated serializer: it reads and writes through the Ud wrappers of
 * kotlinx.serialization's decoder and encoder.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface G_2 extends GeneratedSerializer, Sd.b_2 {
    Object deserialize(Ud.c_2 decoder);

    void serialize(Ud.d_2 encoder, Object value);

    @Override
    Td.g_2 getDescriptor();

    @Override
    Sd.b_2[] childSerializers();

    @Override
    Sd.b_2[] typeParametersSerializers();

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new Ud.c_2(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new Ud.d_2(encoder), value);
    }
}
