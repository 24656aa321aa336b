package Vd;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization's GeneratedSerializer under its short name, as the code writes one:
 * serialize and deserialize take the short-named encoder and decoder, which these defaults wrap
 * around kotlinx's.
 */
public interface G_2 extends GeneratedSerializer<Object>, Sd.b_2 {

    @Override
    Td.g_2 getDescriptor();

    @Override
    Sd.b_2[] childSerializers();

    @Override
    Sd.b_2[] typeParametersSerializers();

    void serialize(Ud.d_2 encoder, Object value);

    Object deserialize(Ud.c_2 decoder);

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(new Ud.d_2(encoder), value);
    }

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(new Ud.c_2(decoder));
    }
}
