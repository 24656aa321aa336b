package Ud;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** kotlinx.serialization's CompositeEncoder as the models' serializers call it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {
    public final CompositeEncoder encoder;

    public b_2(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    /**
     * Whether elements that hold their default are written too. The format decides this for the
     * whole structure (JSON's encodeDefaults), so the first element is asked.
     */
    public boolean f(SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    /** Writes the element at index, which may be null. */
    public void r(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /** Writes the string element at index. */
    public void z(int index, String value, SerialDescriptor descriptor) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    /** Writes the boolean element at index. */
    public void n(SerialDescriptor descriptor, int index, boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    /** Ends the structure. */
    public void c(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }
}
