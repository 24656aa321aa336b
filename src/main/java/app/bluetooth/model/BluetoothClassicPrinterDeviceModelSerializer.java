/*
 * Serializer for BluetoothClassicPrinterDeviceModel that maps name, address, manufacturer and
 * printerProfile to descriptor elements 0 to 3. deserialize gathers the elements in any order and
 * sets bit 1<<index for each. It hands the mask to the model's seen-mask constructor, which
 * requires name, address and profile and defaults manufacturer to null. serialize mirrors that
 * default by leaving out a null manufacturer unless the encoder asks for defaults, and it always
 * writes the other three.
 */
package app.bluetooth.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import jalvivia.sdk.dao.ExtendedProfile;
import profile.PrinterProfileSerializer;

import serialization.SerializerHelpers;

public final class BluetoothClassicPrinterDeviceModelSerializer implements GeneratedSerializer {
    public static final BluetoothClassicPrinterDeviceModelSerializer INSTANCE =
            new BluetoothClassicPrinterDeviceModelSerializer();
    /**
     * The element order fixes the indexes and mask bits used throughout; only manufacturer is
     * flagged as optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.example.common.ui.model.bluetooth.BluetoothClassicPrinterDeviceModel", INSTANCE, 4);
        builder.addElement("name", false);
        builder.addElement("address", false);
        builder.addElement("manufacturer", true);
        builder.addElement("printerProfile", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor, with manufacturer wrapped as nullable so an explicit
        // null can be read.
        return new KSerializer[]{stringSerializer, stringSerializer, SerializerHelpers.nullable(stringSerializer),
                PrinterProfileSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = BluetoothClassicPrinterDeviceModelSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String name = null;
        String address = null;
        String manufacturer = null;
        ExtendedProfile printerProfile = null;
        int seenMask = 0;
        int reading = 1;
        // Reads until decodeElementIndex returns -1; a repeated index overwrites the previous
        // value, and one above 3 throws UnknownFieldException.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            printerProfile = (ExtendedProfile) composite.decodeSerializableElement(descriptor, 3,
                                    PrinterProfileSerializer.INSTANCE, printerProfile);
                            seenMask |= 8;
                            continue;
                        }
                        manufacturer = (String) composite.decodeNullableSerializableElement(descriptor, 2,
                                StringSerializer.INSTANCE, manufacturer);
                        seenMask |= 4;
                        continue;
                    }
                    address = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                }
                name = composite.decodeStringElement(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            reading = 0;
        }
        composite.endStructure(descriptor);
        // For example, the elements name, address and printerProfile give seenMask 0xb, which
        // passes the check, and manufacturer stays null.
        return new BluetoothClassicPrinterDeviceModel(seenMask, name, address, manufacturer, printerProfile);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BluetoothClassicPrinterDeviceModel model = (BluetoothClassicPrinterDeviceModel) value;
        PluginGeneratedSerialDescriptor descriptor = BluetoothClassicPrinterDeviceModelSerializer.descriptor;
        encoding.CompositeEncoder composite = new encoding.CompositeEncoder(encoder.beginStructure(descriptor));
        composite.encodeStringElement(0, model.name, descriptor);
        composite.encodeStringElement(1, model.address, descriptor);
        // For a model whose manufacturer is null, nothing is written at index 2 unless defaults
        // are requested; decoding then yields null again through the constructor default.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor);
        String manufacturer = model.manufacturer;
        if (encodeDefaults || manufacturer != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, manufacturer);
        }
        // printerProfile has no default, so it is always written.
        composite.encodeSerializableElement(descriptor, 3, PrinterProfileSerializer.INSTANCE, model.printerProfile);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
