package Ud;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's Decoder under its short name: a() is beginStructure.
 */
public class c_2 extends encoding.Decoder {

    public c_2(kotlinx.serialization.encoding.Decoder decoder) {
        super(decoder);
    }

    public final a_2 a(SerialDescriptor descriptor) {
        return new a_2(decoder.beginStructure(descriptor));
    }
}
