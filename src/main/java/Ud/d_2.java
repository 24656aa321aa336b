package Ud;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's Encoder under its short name: a() is beginStructure.
 */
public class d_2 extends encoding.Encoder {

    public d_2(kotlinx.serialization.encoding.Encoder encoder) {
        super(encoder);
    }

    public final b_2 a(SerialDescriptor descriptor) {
        return new b_2(encoder.beginStructure(descriptor));
    }
}
