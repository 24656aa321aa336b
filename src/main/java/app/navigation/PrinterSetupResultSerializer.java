/*
 * Serializes PrinterSetupResult as a structure whose one required element, bleDeviceModel, is
 * written and read with the serializer stored in PrinterSetupResult.serializers. The descriptor's
 * serial name nests Result under PrinterSetup, and the same descriptor goes to every begin,
 * element and end call. Decoding loops over element indices until none remain, tracks presence in
 * a mask, and lets the PrinterSetupResult constructor reject a missing model. Encoding always
 * writes element 0.
 */
package app.navigation;

import app.bluetooth.model.BluetoothDeviceModel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PrinterSetupResultSerializer implements GeneratedSerializer {
    public static final PrinterSetupResultSerializer INSTANCE = new PrinterSetupResultSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.common.ui.screen.main.Destinations.PrinterSetup.Result", INSTANCE, 1);
        serialDescriptor.addElement("bleDeviceModel", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{PrinterSetupResult.serializers[0]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = PrinterSetupResultSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // This local copy of the shared array supplies the same element serializer that serialize
        // uses, so both directions agree.
        KSerializer[] serializers = PrinterSetupResult.serializers;
        BluetoothDeviceModel bleDeviceModel = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                // -1 is CompositeDecoder.DECODE_DONE: the input has no further elements.
                reading = false;
            } else if (index == 0) {
                bleDeviceModel = (BluetoothDeviceModel) composite.decodeSerializableElement(serialDescriptor, 0, serializers[0], bleDeviceModel);
                // With the mask at 1 the constructor accepts the result; if index 0 never arrives,
                // the mask stays 0 and construction fails.
                seenFields = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop ends normally; an UnknownFieldException skips it.
        composite.endStructure(serialDescriptor);
        return new PrinterSetupResult(seenFields, bleDeviceModel);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PrinterSetupResult result = (PrinterSetupResult) value;
        PluginGeneratedSerialDescriptor serialDescriptor = PrinterSetupResultSerializer.descriptor;
        encoding.CompositeEncoder composite = new encoding.CompositeEncoder(encoder.beginStructure(serialDescriptor));
        composite.encodeSerializableElement(serialDescriptor, 0, PrinterSetupResult.serializers[0], result.bleDeviceModel);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return Vd.i0_2.b;
    }
}
