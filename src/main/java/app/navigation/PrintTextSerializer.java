/*
 * Encodes and decodes PrintText as a structure with one optional, nullable string element named
 * text. deserialize walks element indices until DECODE_DONE, keeps the last value read along with
 * a bit mask of what was present, and passes both to the PrintText constructor. serialize may skip
 * the element entirely, and the mask handles that case on the way back in.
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

public final class PrintTextSerializer implements GeneratedSerializer {
    public static final PrintTextSerializer INSTANCE = new PrintTextSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.common.ui.screen.main.Destinations.PrintText", INSTANCE, 1);
        // The true flag makes text optional, so input without it still decodes, leaving the mask
        // at 0.
        serialDescriptor.addElement("text", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{Bd.H_2.K0(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = PrintTextSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String text = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value goes in as the previous value, and a null in the input is
                // accepted, so text may end as null even with bit 0 set.
                text = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, text);
                seenFields = 1;
            } else {
                // Indices other than 0 are not declared, so they throw instead of being skipped.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new PrintText(seenFields, text);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PrintText printText = (PrintText) value;
        PluginGeneratedSerialDescriptor serialDescriptor = PrintTextSerializer.descriptor;
        encoding.CompositeEncoder composite = new encoding.CompositeEncoder(encoder.beginStructure(serialDescriptor));
        boolean encodeDefaults = composite.f(serialDescriptor);
        String text = printText.text;
        // The optional text is written only when it is set or defaults are encoded.
        if (encodeDefaults || text != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, text);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return Vd.i0_2.b;
    }
}
