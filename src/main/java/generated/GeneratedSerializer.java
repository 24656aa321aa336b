package generated;

import encoding.Decoder;
import encoding.Encoder;

/**
 * kotlinx.serialization's GeneratedSerializer under the name the code uses: serialize and
 * deserialize take the encoding bridges, which these defaults wrap around kotlinx's encoder and
 * decoder.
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
