/*
 * Converts BluetoothPrinterInfo objects to and from any kotlinx.serialization format through one
 * shared singleton. A static nine-element descriptor fixes each element's name, index and
 * optionality. childSerializers, deserialize and the object's own write method all rely on that
 * same index order. Decoding reads elements in whatever order the decoder reports them, records
 * which ones arrived in a bit mask, and passes the mask with the values to the
 * BluetoothPrinterInfo constructor. Encoding opens a structure on the descriptor, lets the object
 * write itself, then closes the structure.
 */
package serializers;

import Bd.H_2;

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

import Vd.i0_2;

import com.velnedex.design.model.BluetoothPrinterInfo;
import com.velnedex.design.model.DeviceInformation;

import io.ktor.utils.io.I_2;

import vd.c_2;

/**
 * Serializer for Bluetooth Printer Information
 * Handles serialization/deserialization of printer data with optional device information
 */
public final class BluetoothPrinterInfoSerializer implements GeneratedSerializer {
    
    /** Singleton instance for serializing and deserializing BluetoothPrinterInfo objects */
    public static final BluetoothPrinterInfoSerializer INSTANCE = new BluetoothPrinterInfoSerializer();
    
    /** Serial descriptor defining the structure for printer information serialization */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Start with a PluginGeneratedSerialDescriptor with name and number of fields
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.design.model.BluetoothPrinterInfo", INSTANCE, 9);
        // The call order sets each element's index. The second argument marks optionality, so the
        // first six elements (indices 0 to 5) are required while manufacturer, attrs and
        // deviceInformation may be omitted from input.
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("macAddress", false);
        serialDescriptor.addElement("dotsPerLine", false);
        serialDescriptor.addElement("dpi", false);
        serialDescriptor.addElement("mtu", false);
        serialDescriptor.addElement("code", false);
        serialDescriptor.addElement("manufacturer", true);
        serialDescriptor.addElement("attrs", true);
        serialDescriptor.addElement("deviceInformation", true);
        descriptor = serialDescriptor;
    }

    /**
     * Returns an array of serializers for all fields of BluetoothPrinterInfo
     * Handles both required fields and optional device information fields
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Index 7 (attrs) reuses the serializer the model class holds at that same index, which is
        // also the one deserialize passes for that element, so both directions agree on its type.
        KSerializer[] typeParametersSerializers = BluetoothPrinterInfo.$childSerializers;
        KSerializer manufacturerSerializer = H_2.K0(StringSerializer.INSTANCE);
        KSerializer attrsSerializer = typeParametersSerializers[7];
        KSerializer deviceInformationSerializer = H_2.K0(DeviceInformationSerializer.INSTANCE);
        // Array positions match descriptor indices: 0 name, 1 macAddress, 2 to 4 the integers
        // dotsPerLine, dpi and mtu, 5 code, then manufacturer, attrs and deviceInformation.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, manufacturerSerializer, attrsSerializer, deviceInformationSerializer};
    }

    /**
     * Deserializes printer information from the input decoder
     * Reads required printer specifications and optional device information
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        I_2.S(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] typeParametersSerializers = BluetoothPrinterInfo.$childSerializers;
        DeviceInformation deviceInformation = null;
        String name = null;
        String macAddress = null;
        String code = null;
        String manufacturer = null;
        c_2 attrs = null;
        boolean decoding = true;
        // Bit i of mask is set when element i is read, so input holding only name and dpi yields 1
        // | 8 = 9. Elements never seen keep the defaults above (null or 0) and their bits stay
        // clear.
        int mask = 0;
        int dotsPerLine = 0;
        int dpi = 0;
        int mtu = 0;
        while (decoding) {
            // The decoder reports elements in input order rather than descriptor order, so each
            // index goes through the switch until the library's end value -1 arrives. Any other
            // unlisted index reaches the default branch and throws.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    name = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    macAddress = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    dotsPerLine = beginStructure.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    dpi = beginStructure.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    mtu = beginStructure.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    code = beginStructure.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    // The current value is passed back as the previous value, so a repeated
                    // manufacturer hands the decoder the earlier result. An explicit null is
                    // accepted here and still sets bit 64.
                    manufacturer = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, manufacturer);
                    mask |= 64;
                    break;
                case 7:
                    attrs = (c_2) beginStructure.decodeSerializableElement(serialDescriptor, 7, typeParametersSerializers[7], attrs);
                    mask |= 128;
                    break;
                case 8:
                    deviceInformation = (DeviceInformation) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, DeviceInformationSerializer.INSTANCE, deviceInformation);
                    mask |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // A decoded null or 0 looks the same as an unset default, so the mask is the only record
        // of which elements were present; it goes to the constructor with the values.
        BluetoothPrinterInfo bluetoothPrinterInfo = new BluetoothPrinterInfo(mask, name, macAddress, dotsPerLine, dpi, mtu, code, manufacturer, attrs, deviceInformation, null);
        return bluetoothPrinterInfo;
    }

    /**
     * Serial descriptor used to define the structure and field types for serialization
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Serializes printer information to the output encoder
     * Handles both required fields and optional device information
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks, so a value of another type fails here with
        // ClassCastException.
        BluetoothPrinterInfo bluetoothPrinterInfo = (BluetoothPrinterInfo) value;
        I_2.S(encoder, "encoder");
        I_2.S(bluetoothPrinterInfo, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The model class writes its own elements between beginStructure and endStructure, using
        // this same descriptor for names and indices.
        BluetoothPrinterInfo.write$Self$design_release(bluetoothPrinterInfo, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Returns an empty array as this class does not handle type parameters
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return i0_2.b;
    }
}
