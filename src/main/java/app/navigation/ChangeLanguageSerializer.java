/*
 * Writes and reads ChangeLanguage as a structure with one required string element, languageTag.
 * The static descriptor names the structure and its element, and it is passed to every begin,
 * element and end call. deserialize loops over element indices, records in a bit mask whether the
 * tag was seen, and hands mask and value to the ChangeLanguage constructor. serialize writes the
 * tag through an encoding.CompositeEncoder wrapper.
 */
package app.navigation;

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

public final class ChangeLanguageSerializer implements GeneratedSerializer {
    public static final ChangeLanguageSerializer INSTANCE = new ChangeLanguageSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.common.ui.screen.main.Destinations.ChangeLanguage", INSTANCE, 1);
        // The false flag marks languageTag as not optional, so a format treats it as a required
        // element.
        serialDescriptor.addElement("languageTag", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One entry per element, in index order: languageTag at index 0 uses the non-nullable
        // StringSerializer.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = ChangeLanguageSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String languageTag = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the input has no more
            // elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                languageTag = composite.decodeStringElement(serialDescriptor, 0);
                // Bit 0 set means languageTag was read; if the input lacks it, the mask stays 0
                // and the tag stays null.
                seenFields = 1;
            } else {
                // Only index 0 is declared, so any other index reported by the decoder aborts
                // decoding.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new ChangeLanguage(seenFields, languageTag);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ChangeLanguage changeLanguage = (ChangeLanguage) value;
        PluginGeneratedSerialDescriptor serialDescriptor = ChangeLanguageSerializer.descriptor;
        encoding.CompositeEncoder composite = new encoding.CompositeEncoder(encoder.beginStructure(serialDescriptor));
        composite.z(0, changeLanguage.languageTag, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return Vd.i0_2.b;
    }
}
