/*
 * Wraps kotlinx.serialization's CompositeDecoder, which Decoder.beginStructure returns, so the
 * code can read a structure's elements through it. The caller asks decodeElementIndex for the next
 * index, decodes that element with the call for its type, and calls endStructure once the end is
 * reported. Each long-named method hands its arguments on unchanged, and each one-letter method
 * calls its long-named twin, so both names give the same result.
 */
package encoding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's CompositeDecoder as the code calls it; each call is handed on.
 */
public class CompositeDecoder {
    /**
     * The kotlinx decoder that every call is handed to; the constructor sets it once.
     */
    public final kotlinx.serialization.encoding.CompositeDecoder decoder;

    public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /** The next element's index, or -1 at the end of the structure. */
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    /**
     * index should be the one decodeElementIndex just returned for this element.
     */
    public final int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public final boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    public final String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    /**
     * The unchecked cast lets a wildcard strategy meet kotlinx's generic parameter. The value
     * comes back as Object, so the caller casts it to the type it expects, and it may be null.
     */
    @SuppressWarnings("unchecked")
    public final Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<?> deserializer, Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, (DeserializationStrategy<Object>) deserializer, previous);
    }

    /**
     * Closes the structure that beginStructure opened, after decodeElementIndex has reported the
     * end.
     */
    public final void endStructure(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }

    /** decodeElementIndex under its short name. */
    public final int x(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    /** decodeStringElement under its short name. */
    public final String o(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    /** decodeIntElement under its short name. */
    public final int q(SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    /** decodeBooleanElement under its short name. */
    public final boolean C(SerialDescriptor descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    /** decodeNullableSerializableElement under its short name. */
    public final Object j(SerialDescriptor descriptor, int index, DeserializationStrategy<?> deserializer, Object previous) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    /** endStructure under its short name. */
    public final void c(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    public final byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeByteElement(descriptor, index);
    }

    /**
     * Same as decodeNullableSerializableElement, for an element that is never null.
     */
    @SuppressWarnings("unchecked")
    public final Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<?> deserializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, (DeserializationStrategy<Object>) deserializer, previous);
    }
}
