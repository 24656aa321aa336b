/*
 * Reads and writes Meta with kotlinx.serialization. A static descriptor lists six optional
 * elements whose indices 0 to 5 match Meta's fields and the bits of its seen mask. deserialize
 * fills a mask as elements arrive and passes it to the Meta constructor, and serialize writes each
 * element under the same indices.
 */
package app.material;

import Sd.KSerializer;
import Sd.UnknownFieldException;
import Td.SerialDescriptor;
import Ud.CompositeDecoder;
import Ud.CompositeEncoder;
import Ud.Decoder;
import Ud.Encoder;
import Vd.GeneratedSerializer;
import Vd.IntSerializer;
import Vd.PluginGeneratedSerialDescriptor;
import Vd.PluginHelperInterfacesKt;
import app.coroutine.ComposeHelpers;

public final class MetaSerializer implements GeneratedSerializer {
    public static final MetaSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MetaSerializer serializer = new MetaSerializer();
        INSTANCE = serializer;
        // The element names are the wire keys, and the true argument marks each as optional, so
        // any of them may be absent from the input. Adding an element means raising the count 6
        // and adding a matching index case in both deserialize and serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.common.data.remote.cyvonor.LabelListResponse.Meta", serializer, 6);
        serialDescriptor.addElement("current_page", true);
        serialDescriptor.addElement("from", true);
        serialDescriptor.addElement("last_page", true);
        serialDescriptor.addElement("per_page", true);
        serialDescriptor.addElement("to", true);
        serialDescriptor.addElement("total", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;

        // One nullable int serializer per element, in index order, so a present key may also carry
        // an explicit null.
        return new KSerializer[]{
                ComposeHelpers.nullable(intSerializer),
                ComposeHelpers.nullable(intSerializer),
                ComposeHelpers.nullable(intSerializer),
                ComposeHelpers.nullable(intSerializer),
                ComposeHelpers.nullable(intSerializer),
                ComposeHelpers.nullable(intSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        io.ktor.utils.io.I_2.S(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        Integer currentPage = null;
        Integer from = null;
        Integer lastPage = null;
        Integer perPage = null;
        Integer to = null;
        Integer total = null;
        boolean reading = true;
        while (reading) {
            // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop. Indices arrive in
            // input order, not necessarily 0 to 5, and any other index aborts with
            // UnknownFieldException.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous value is passed back in. The bit is set even when the decoded
                    // value is null, so an explicit null and an absent key both end as null in
                    // Meta.
                    currentPage = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, currentPage);
                    mask |= 1;
                    break;
                case 1:
                    from = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, from);
                    mask |= 2;
                    break;
                case 2:
                    lastPage = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, lastPage);
                    mask |= 4;
                    break;
                case 3:
                    perPage = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, perPage);
                    mask |= 8;
                    break;
                case 4:
                    to = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, to);
                    mask |= 16;
                    break;
                case 5:
                    total = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, total);
                    mask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);

        // Example: input with only current_page 2 and total 40 leaves mask 1|32 = 33, giving
        // currentPage 2, total 40 and null for the other four.
        return new Meta(mask, currentPage, from, lastPage, perPage, to, total);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Meta meta = (Meta) value;
        io.ktor.utils.io.I_2.S(encoder, "encoder");
        io.ktor.utils.io.I_2.S(meta, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // An element is written when beginStructure.f(descriptor) returns true or the field is
        // non-null. Otherwise a null field is left out, and decoding reads it back as null through
        // the clear mask bit.
        if (beginStructure.f(serialDescriptor) || meta.currentPage != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, meta.currentPage);
        }
        if (beginStructure.f(serialDescriptor) || meta.from != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, meta.from);
        }
        if (beginStructure.f(serialDescriptor) || meta.lastPage != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, meta.lastPage);
        }
        if (beginStructure.f(serialDescriptor) || meta.perPage != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, meta.perPage);
        }
        if (beginStructure.f(serialDescriptor) || meta.to != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, meta.to);
        }
        if (beginStructure.f(serialDescriptor) || meta.total != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, meta.total);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Meta has no type parameters, so there are no serializers to return.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /** The shared instance under the name other serializers read it by. */
    public static final MetaSerializer instance = INSTANCE;
}
