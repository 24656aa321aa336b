/*
 * Converts Media to and from any kotlinx.serialization format as a structure of two optional
 * string elements, cover and files. One shared instance and its descriptor are created in the
 * static block, and MaterialItemSerializer uses that INSTANCE for its media element. Decoding
 * collects both values with a two-bit presence mask and passes them to the Media constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MediaSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final MediaSerializer INSTANCE;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Vd.i0_2.b;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Media value = (Media) o;
        io.ktor.utils.io.I_2.S(encoder, "encoder");
        io.ktor.utils.io.I_2.S(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        encoding.CompositeEncoder output = new encoding.CompositeEncoder(encoder.beginStructure(serialDesc));
        // Null properties are written only when the format asks for defaults.
        if (output.f(serialDesc) || value.cover != null) {
            // Element 0 is cover and element 1 is files. These indices must match the addElement
            // order in the static block.
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.cover);
        }

        if (output.f(serialDesc) || value.files != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.files);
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
        // seen1 ends as a value from 0 to 3: bit 1 for cover and bit 2 for files.
        int seen1 = 0;
        boolean reading = true;
        String cover = null;
        String files = null;

        while (reading) {
            // The value -1 ends the loop, and any index other than 0 or 1 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed back as the previous value, so a repeated key
                    // runs this case again with the same bit.
                    cover = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, cover);
                    seen1 |= 1;
                    break;
                case 1:
                    files = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, files);
                    seen1 |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // Example: input holding only files gives seen1 = 2, so Media keeps files and sets cover
        // to null.
        return new Media(seen1, cover, files);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same StringSerializer goes through Bd.H_2.K0 once for each of the two elements.
        return new KSerializer[]{Bd.H_2.K0(stringSerializer), Bd.H_2.K0(stringSerializer)};
    }

    static {
        MediaSerializer serializer = new MediaSerializer();
        INSTANCE = serializer;
        // The count 2 must match the two addElement calls. The serial name places Media under
        // MaterialItem, although Media is a top-level class here.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.common.data.remote.cyvonor.MaterialItem.Media", serializer, 2);
        serialDesc.addElement("cover", true);
        serialDesc.addElement("files", true);
        // descriptor is assigned only after both elements are added.
        descriptor = serialDesc;
    }
}
