/*
 * Adapts any kotlinx.serialization KSerializer to the Sd.b_2 interface, handing descriptor,
 * serialize and deserialize unchanged to the wrapped serializer.
 */
package serial;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A kotlinx.serialization serializer seen as a Serializer: every call is handed on to it.
 */
public class SerializerBridge implements Sd.b_2 {
    public final KSerializer<Object> serializer;

    @SuppressWarnings("unchecked")
    public SerializerBridge(KSerializer<?> serializer) {
        // The unchecked cast lets serialize take a plain Object; no type check happens here at
        // construction.
        this.serializer = (KSerializer<Object>) serializer;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Returns whatever the wrapped serializer decodes, typed as Object.
        return serializer.deserialize(decoder);
    }
}
