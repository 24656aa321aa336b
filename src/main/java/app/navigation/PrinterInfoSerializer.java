/*
 * Turns PrinterInfo into a one-element structure holding bluetoothDeviceModel and back again. Both
 * directions take the element serializer from PrinterInfo.serializers, so the model is written and
 * read by the same serializer. deserialize loops until the decoder reports no more elements,
 * records in a mask whether the model arrived, and lets the PrinterInfo constructor reject a
 * missing one. serialize always writes element 0.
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

public final class PrinterInfoSerializer implements GeneratedSerializer {
    public static final PrinterInfoSerializer INSTANCE = new PrinterInfoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.common.ui.screen.main.Destinations.PrinterInfo", INSTANCE, 1);
        // Marked not optional, so the model must be present in the input.
        serialDescriptor.addElement("bluetoothDeviceModel", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Reuses the array entry rather than asking the model's companion again, which keeps this
        // list in step with encode and decode.
        return new KSerializer[]{PrinterInfo.serializers[0]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = PrinterInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = PrinterInfo.serializers;
        BluetoothDeviceModel bluetoothDeviceModel = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previously decoded value, null on the first read, is handed to the element
                // serializer as the previous value.
                bluetoothDeviceModel = (BluetoothDeviceModel) composite.decodeSerializableElement(serialDescriptor, 0, serializers[0], bluetoothDeviceModel);
                // Bit 0 tells the constructor that the model arrived; if it stays at 0, the
                // constructor refuses to build the object.
                seenFields = 1;
            } else {
                // Any index besides 0 is undeclared and stops decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new PrinterInfo(seenFields, bluetoothDeviceModel);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PrinterInfo printerInfo = (PrinterInfo) value;
        PluginGeneratedSerialDescriptor serialDescriptor = PrinterInfoSerializer.descriptor;
        encoding.CompositeEncoder composite = new encoding.CompositeEncoder(encoder.beginStructure(serialDescriptor));
        composite.encodeSerializableElement(serialDescriptor, 0, PrinterInfo.serializers[0], printerInfo.bluetoothDeviceModel);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return Vd.i0_2.b;
    }
}
