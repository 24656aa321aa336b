package serialization.encoding;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's Encoder under the name the code uses; encoding.Encoder does the work.
 */
public class Encoder extends encoding.Encoder {

    public Encoder(kotlinx.serialization.encoding.Encoder encoder) {
        super(encoder);
    }

    @Override
    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        return new CompositeEncoder(encoder.beginStructure(descriptor));
    }
}
