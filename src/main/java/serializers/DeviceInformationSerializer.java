/*
 * Converts DeviceInformation objects to and from any kotlinx.serialization format through one
 * shared singleton. It is also the serializer BluetoothPrinterInfoSerializer uses for its
 * deviceInformation element. A static seven-element descriptor defines the element names and
 * indices, and childSerializers and deserialize follow that index order. Every element is
 * optional, so any subset of them, including none, may appear in input. Decoding tracks seen
 * elements in a bit mask passed to the DeviceInformation constructor, and encoding brackets the
 * object's own write method with beginStructure and endStructure.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import Vd.i0_2;

import com.velnedex.design.model.DeviceInformation;

import io.ktor.utils.io.I_2;

/**
 * Serializer for DeviceInformation
 * Handles serialization/deserialization of device metadata
 * Contains hardware, software and manufacturer information
 */
public final class DeviceInformationSerializer implements GeneratedSerializer {
    
    /** Singleton instance for serializing and deserializing DeviceInformation objects */
    public static final DeviceInformationSerializer INSTANCE = new DeviceInformationSerializer();
    
    /** Serial descriptor defining the structure for device information serialization */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Start with a PluginGeneratedSerialDescriptor with name and number of fields
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.design.model.DeviceInformation", INSTANCE, 7);
        // The true argument marks every element optional, so missing keys are allowed; the call
        // order sets indices 0 (deviceName) through 6 (deviceModel).
        serialDescriptor.addElement("deviceName", true);
        serialDescriptor.addElement("deviceSerialNumber", true);
        serialDescriptor.addElement("deviceSoftware", true);
        serialDescriptor.addElement("deviceFirmware", true);
        serialDescriptor.addElement("deviceHardware", true);
        serialDescriptor.addElement("deviceManufacturer", true);
        serialDescriptor.addElement("deviceModel", true);
        descriptor = serialDescriptor;
    }

    /**
     * Returns an array of serializers for each field in DeviceInformation
     * All fields are nullable strings with default values
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Seven entries, one per descriptor index, each built from the same StringSerializer; the
        // count must stay equal to the descriptor's seven elements.
        return new KSerializer[]{H_2.K0(stringSerializer), H_2.K0(stringSerializer), H_2.K0(stringSerializer), H_2.K0(stringSerializer), H_2.K0(stringSerializer), H_2.K0(stringSerializer), H_2.K0(stringSerializer)};
    }

    /**
     * Deserializes a DeviceInformation object from the input decoder
     * Reads all device metadata fields
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        I_2.S(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit i of mask marks element i as read. Input with only deviceSoftware and deviceModel
        // gives 4 | 64 = 68, and empty input leaves mask at 0 with every string null.
        int mask = 0;
        String deviceName = null;
        String deviceSerialNumber = null;
        String deviceSoftware = null;
        String deviceFirmware = null;
        String deviceHardware = null;
        String deviceManufacturer = null;
        String deviceModel = null;
        boolean decoding = true;
        while (decoding) {
            // Indices arrive in input order. The library's end value -1 stops the loop, and any
            // index other than -1 and 0 to 6 throws UnknownFieldException.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Passing the current local as the previous value means a repeated key hands
                    // the decoder the earlier result; an explicit null in input still sets the
                    // bit.
                    deviceName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, deviceName);
                    mask |= 1;
                    break;
                case 1:
                    deviceSerialNumber = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, deviceSerialNumber);
                    mask |= 2;
                    break;
                case 2:
                    deviceSoftware = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, deviceSoftware);
                    mask |= 4;
                    break;
                case 3:
                    deviceFirmware = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, deviceFirmware);
                    mask |= 8;
                    break;
                case 4:
                    deviceHardware = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceHardware);
                    mask |= 16;
                    break;
                case 5:
                    deviceManufacturer = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, deviceManufacturer);
                    mask |= 32;
                    break;
                case 6:
                    deviceModel = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, deviceModel);
                    mask |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The decoder closes the structure only after the loop ends; an exception thrown inside
        // the loop skips this call.
        beginStructure.endStructure(serialDescriptor);
        // A decoded null and an absent element leave the same null local, so only the mask tells
        // them apart for the constructor.
        DeviceInformation deviceInformation = new DeviceInformation(mask, deviceName, deviceSerialNumber, deviceSoftware, deviceFirmware, deviceHardware, deviceManufacturer, deviceModel, null);
        return deviceInformation;
    }

    /**
     * Serial descriptor used to define the structure and field types for serialization
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Serializes a DeviceInformation object to the output encoder
     * Encodes all device metadata fields
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks, so a value of the wrong type fails with
        // ClassCastException.
        DeviceInformation deviceInformation = (DeviceInformation) value;
        I_2.S(encoder, "encoder");
        I_2.S(deviceInformation, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The model class writes its own elements inside this structure, using the same descriptor
        // for names and indices.
        DeviceInformation.write$Self$design_release(deviceInformation, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Returns an empty array since DeviceInformation doesn't handle type parameters
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return i0_2.b;
    }
}
