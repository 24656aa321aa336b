package serialization.internal;

import serialization.encoding.Decoder;
import serialization.encoding.Encoder;

/**
 * kotlinx.serialization's GeneratedSerializer under the name the code uses: serialize and
 * deserialize take this package family's Encoder and Decoder, which these defaults wrap around
 * kotlinx's.
 */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object>, Sd.b_2 {

    void serialize(Encoder encoder, Object value);

    Object deserialize(Decoder decoder);

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(new Encoder(encoder), value);
    }

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(new Decoder(decoder));
    }
}
