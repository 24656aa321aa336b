/*
 * Converts Material tree nodes to and from any kotlinx.serialization format as four optional
 * elements. The children element is built around this serializer's own INSTANCE, so every level of
 * a nested tree is described by the same class. One shared instance and its descriptor come from
 * the static block, and serialize, deserialize and childSerializers address elements by the
 * descriptor's indices. Decoding builds a presence bit mask alongside the values and passes both
 * to the Material constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class MaterialSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final MaterialSerializer INSTANCE;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Vd.i0_2.b;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Material value = (Material) o;
        io.ktor.utils.io.I_2.S(encoder, "encoder");
        io.ktor.utils.io.I_2.S(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        encoding.CompositeEncoder output = new encoding.CompositeEncoder(encoder.beginStructure(serialDesc));
        // Null properties are written only when the format asks for defaults.
        if (output.f(serialDesc) || value.id != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, value.id);
        }

        if (output.f(serialDesc) || value.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.name);
        }

        if (output.f(serialDesc) || value.image != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.image);
        }

        if (output.f(serialDesc) || value.children != null) {
            // A new Vd.d_2 around INSTANCE is made on each call, matching the List<Material> type
            // of children.
            output.encodeNullableSerializableElement(serialDesc, 3, new Vd.d_2(INSTANCE, 0), value.children);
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
        // seen1 gains bit 1 for id, 2 for name, 4 for image and 8 for children.
        int seen1 = 0;
        boolean reading = true;
        Integer id = null;
        String name = null;
        String image = null;
        List children = null;

        while (reading) {
            // Elements may arrive in any order, and the switch picks the local by index. The value
            // -1 ends the loop.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = (Integer) input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, id);
                    seen1 |= 1;
                    break;
                case 1:
                    name = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, name);
                    seen1 |= 2;
                    break;
                case 2:
                    image = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, image);
                    seen1 |= 4;
                    break;
                case 3:
                    // children is decoded through the same Vd.d_2 form around INSTANCE that
                    // serialize uses, so both directions agree on the element's shape.
                    children = (List) input.decodeNullableSerializableElement(serialDesc, 3, new Vd.d_2(INSTANCE, 0), children);
                    seen1 |= 8;
                    break;
                default:
                    // Any index other than 0 to 3 stops decoding with an exception.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // Example: a node with an id and a children list gives seen1 = 1 | 8 = 9, so name and
        // image stay null.
        return new Material(seen1, id, name, image, children);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There are four entries in element order, and the last is built from INSTANCE just as in
        // serialize and deserialize.
        return new KSerializer[]{Bd.H_2.K0(IntSerializer.INSTANCE), Bd.H_2.K0(StringSerializer.INSTANCE), Bd.H_2.K0(StringSerializer.INSTANCE), Bd.H_2.K0(new Vd.d_2(INSTANCE, 0))};
    }

    static {
        // serialize, deserialize and childSerializers read INSTANCE for children, so all of them
        // depend on this block having run. descriptor is assigned only after all four elements are
        // added.
        MaterialSerializer serializer = new MaterialSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.common.data.remote.cyvonor.Material", serializer, 4);
        // Element names match the field names, and all four are optional.
        serialDesc.addElement("id", true);
        serialDesc.addElement("name", true);
        serialDesc.addElement("image", true);
        serialDesc.addElement("children", true);
        descriptor = serialDesc;
    }
}
