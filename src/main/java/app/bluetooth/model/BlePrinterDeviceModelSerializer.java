/*
 * Serializer for BlePrinterDeviceModel that maps its five fields to descriptor elements 0 to 4 in
 * declaration order. deserialize reads elements in whatever order the decoder yields them and
 * records each one as bit 1<<index in a mask. It leaves validation and defaulting to the model's
 * seen-mask constructor. serialize always writes name, address and printerProfile. It skips the
 * two optional fields when they hold the value the constructor would restore, unless the encoder
 * asks for defaults.
 */
package app.bluetooth.model;

import ble.advertise.BleAdvertiseCompanion;

import codec.Base64Codec;

import java.util.Objects;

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

public final class BlePrinterDeviceModelSerializer implements GeneratedSerializer {
    public static final BlePrinterDeviceModelSerializer INSTANCE = new BlePrinterDeviceModelSerializer();
    /**
     * The element order here fixes the indexes used by deserialize, serialize and
     * childSerializers, and the bit values checked in BlePrinterDeviceModel; the true flags mark
     * scanRecord and manufacturer as optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.example.common.ui.model.bluetooth.BlePrinterDeviceModel", INSTANCE, 5);
        builder.addElement("name", false);
        builder.addElement("address", false);
        builder.addElement("scanRecord", true);
        builder.addElement("manufacturer", true);
        builder.addElement("printerProfile", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Listed in element-index order; the two optional strings are wrapped as nullable so an
        // explicit null can be written and read.
        return new KSerializer[]{stringSerializer, stringSerializer, SerializerHelpers.nullable(stringSerializer),
                SerializerHelpers.nullable(stringSerializer), PrinterProfileSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = BlePrinterDeviceModelSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seenMask = 0;
        String name = null;
        String address = null;
        String scanRecord = null;
        String manufacturer = null;
        ExtendedProfile printerProfile = null;
        // Loops until decodeElementIndex returns -1, the end-of-structure marker; a repeated index
        // overwrites the earlier value and sets the same bit again, and an index above 4 throws
        // UnknownFieldException.
        int reading = 1;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }
                                printerProfile = (ExtendedProfile) composite.decodeSerializableElement(descriptor, 4,
                                        PrinterProfileSerializer.INSTANCE, printerProfile);
                                seenMask |= 0x10;
                                continue;
                            }
                            manufacturer = (String) composite.decodeNullableSerializableElement(descriptor, 3,
                                    StringSerializer.INSTANCE, manufacturer);
                            seenMask |= 8;
                            continue;
                        }
                        scanRecord = (String) composite.decodeNullableSerializableElement(descriptor, 2,
                                StringSerializer.INSTANCE, scanRecord);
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
        // For example, input holding only name, address and printerProfile ends with seenMask
        // 0x13, so the constructor leaves scanRecord null and derives the manufacturer from null
        // bytes.
        return new BlePrinterDeviceModel(seenMask, name, address, scanRecord, manufacturer, printerProfile);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BlePrinterDeviceModel model = (BlePrinterDeviceModel) value;
        PluginGeneratedSerialDescriptor descriptor = BlePrinterDeviceModelSerializer.descriptor;
        encoding.CompositeEncoder composite = new encoding.CompositeEncoder(encoder.beginStructure(descriptor));
        composite.encodeStringElement(0, model.name, descriptor);
        composite.encodeStringElement(1, model.address, descriptor);
        // scanRecord is left out when it is null, its default, unless the encoder requests
        // defaults.
        boolean encodeScanRecordDefault = composite.shouldEncodeElementDefault(descriptor);
        String scanRecord = model.scanRecord;
        if (encodeScanRecordDefault || scanRecord != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, scanRecord);
        }
        boolean encodeManufacturerDefault = composite.shouldEncodeElementDefault(descriptor);
        String manufacturer = model.manufacturer;
        // With scanRecord null and a manufacturer equal to
        // BleAdvertiseCompanion.fromBytes(null).getText(), as in DEFAULT, nothing is written at
        // index 3 and decoding rebuilds the same text. Any other manufacturer is written
        // explicitly, including null when the derived text is non-null.
        if (!encodeManufacturerDefault) {
            // The manufacturer is only written when it differs from the one derived from the scan record.
            byte[] recordBytes = scanRecord != null ? Base64Codec.decode(scanRecord) : null;
            if (!Objects.equals(manufacturer, BleAdvertiseCompanion.fromBytes(recordBytes).getText())) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, manufacturer);
            }
        } else {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, manufacturer);
        }
        // printerProfile is required on read, so it is always written.
        composite.encodeSerializableElement(descriptor, 4, PrinterProfileSerializer.INSTANCE, model.printerProfile);
        composite.endStructure(descriptor);
    }

    /**
     * The model has no type parameters, so there are no serializers to supply.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
