/*
 * Writes PrinterSetup as a one-element structure, bluetoothDeviceModel, and reads it back, using
 * the element serializer from PrinterSetup.serializers in both directions. deserialize asks the
 * decoder for element indices until it reports DECODE_DONE, notes in a bit mask whether the model
 * came, and passes mask and model to the PrinterSetup constructor, which refuses a missing model.
 * serialize always emits the single element.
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

public final class PrinterSetupSerializer implements GeneratedSerializer {
    public static final PrinterSetupSerializer INSTANCE = new PrinterSetupSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.common.ui.screen.main.Destinations.PrinterSetup", INSTANCE, 1);
        // false declares the element required, which matches the constructor's refusal of a mask
        // without bit 0.
        serialDescriptor.addElement("bluetoothDeviceModel", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Built from the same array entry that encode and decode use, so the reported child
        // serializer cannot differ from the one applied.
        return new KSerializer[]{PrinterSetup.serializers[0]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = PrinterSetupSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = PrinterSetup.serializers;
        BluetoothDeviceModel bluetoothDeviceModel = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // If index 0 repeats in the input, each read overwrites the model and the last
                // decoded one is kept.
                bluetoothDeviceModel = (BluetoothDeviceModel) composite.decodeSerializableElement(serialDescriptor, 0, serializers[0], bluetoothDeviceModel);
                seenFields = 1;
            } else {
                // Undeclared indices throw UnknownFieldException, leaving the structure unended.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new PrinterSetup(seenFields, bluetoothDeviceModel);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PrinterSetup printerSetup = (PrinterSetup) value;
        PluginGeneratedSerialDescriptor serialDescriptor = PrinterSetupSerializer.descriptor;
        encoding.CompositeEncoder composite = new encoding.CompositeEncoder(encoder.beginStructure(serialDescriptor));
        // The model goes out at index 0 with no presence check, so serialize always writes it.
        composite.encodeSerializableElement(serialDescriptor, 0, PrinterSetup.serializers[0], printerSetup.bluetoothDeviceModel);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return Vd.i0_2.b;
    }
}
