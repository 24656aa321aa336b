/*
 * Converts MaterialItem to and from any kotlinx.serialization format as a structure of six
 * optional elements. One of them is a nested Media, written through MediaSerializer. One shared
 * instance and its descriptor are created in the static block. serialize, deserialize and
 * childSerializers all rely on the descriptor's element order, so adding or reordering an element
 * means changing all four places together. Decoding collects the values and a presence bit mask,
 * then passes both to the MaterialItem constructor, whose bit order matches this one.
 */
package app.material;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MaterialItemSerializer implements GeneratedSerializer {
    /**
     * Shared by every call, and set once at the end of the static block.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final MaterialItemSerializer INSTANCE;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Vd.i0_2.b;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        MaterialItem value = (MaterialItem) o;
        io.ktor.utils.io.I_2.S(encoder, "encoder");
        io.ktor.utils.io.I_2.S(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        encoding.CompositeEncoder output = new encoding.CompositeEncoder(encoder.beginStructure(serialDesc));
        // Null properties are written only when the format asks for defaults.
        if (output.f(serialDesc) || value.createdAt != null) {
            // Element 0 is written under the key created_at from the descriptor, not under the
            // field name.
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.createdAt);
        }

        if (output.f(serialDesc) || value.height != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, value.height);
        }

        if (output.f(serialDesc) || value.id != null) {
            // id is written through LongSerializer, so values outside the int range survive a
            // round trip.
            output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, value.id);
        }

        if (output.f(serialDesc) || value.media != null) {
            // media is written by MediaSerializer, which opens and closes its own structure inside
            // this one.
            output.encodeNullableSerializableElement(serialDesc, 3, MediaSerializer.INSTANCE, value.media);
        }

        if (output.f(serialDesc) || value.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.name);
        }

        if (output.f(serialDesc) || value.width != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, value.width);
        }

        // endStructure closes the structure that beginStructure opened, and it must follow the
        // last element written.
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        io.ktor.utils.io.I_2.S(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // seen1 gains bit 1 << index for each element decoded: 1 createdAt, 2 height, 4 id, 8
        // media, 16 name and 32 width.
        int seen1 = 0;
        boolean reading = true;
        String createdAt = null;
        Integer height = null;
        Long id = null;
        Media media = null;
        String name = null;
        Integer width = null;

        while (reading) {
            // Elements may arrive in any order, and the switch picks the local by index. The value
            // -1 ends the loop.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed back as the previous value. A repeated key runs
                    // this case again, and the bit ORed in stays the same.
                    createdAt = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, createdAt);
                    seen1 |= 1;
                    break;
                case 1:
                    height = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, height);
                    seen1 |= 2;
                    break;
                case 2:
                    id = (Long) input.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, id);
                    seen1 |= 4;
                    break;
                case 3:
                    media = (Media) input.decodeNullableSerializableElement(serialDesc, 3, MediaSerializer.INSTANCE, media);
                    seen1 |= 8;
                    break;
                case 4:
                    name = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, name);
                    seen1 |= 16;
                    break;
                case 5:
                    width = (Integer) input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, width);
                    seen1 |= 32;
                    break;
                default:
                    // Any index other than 0 to 5 stops decoding with an exception.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // Example: input with only id and width yields seen1 = 4 | 32 = 36, so MaterialItem keeps
        // those two fields and sets the rest to null.
        return new MaterialItem(seen1, createdAt, height, id, media, name, width);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer createdAtSerializer = Bd.H_2.K0(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Entries follow element order 0 to 5. The string and int serializers are each reused for
        // two elements.
        return new KSerializer[]{createdAtSerializer, Bd.H_2.K0(intSerializer), Bd.H_2.K0(LongSerializer.INSTANCE), Bd.H_2.K0(MediaSerializer.INSTANCE), Bd.H_2.K0(stringSerializer), Bd.H_2.K0(intSerializer)};
    }

    static {
        // The descriptor is given this same instance, and descriptor is assigned last, after all
        // six elements are added.
        MaterialItemSerializer serializer = new MaterialItemSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.common.data.remote.cyvonor.MaterialItem", serializer, 6);
        // All six elements are optional, so a missing key decodes as null. The first key is
        // created_at, while the field is named createdAt.
        serialDesc.addElement("created_at", true);
        serialDesc.addElement("height", true);
        serialDesc.addElement("id", true);
        serialDesc.addElement("media", true);
        serialDesc.addElement("name", true);
        serialDesc.addElement("width", true);
        descriptor = serialDesc;
    }
}
