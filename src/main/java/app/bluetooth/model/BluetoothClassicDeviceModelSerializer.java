/*
 * Serializer for BluetoothClassicDeviceModel with three elements, name, address and manufacturer,
 * all marked non-optional. deserialize collects the elements in any order into local values and a
 * seen mask with bit 1<<index per element. The model's seen-mask constructor then rejects the
 * result unless all three bits are set. serialize writes every element unconditionally, so a null
 * manufacturer is still emitted as an explicit null and the output always passes that check.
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

import serialization.SerializerHelpers;

public final class BluetoothClassicDeviceModelSerializer implements GeneratedSerializer {
    public static final BluetoothClassicDeviceModelSerializer INSTANCE = new BluetoothClassicDeviceModelSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.example.common.ui.model.bluetooth.BluetoothClassicDeviceModel", INSTANCE, 3);
        builder.addElement("name", false);
        builder.addElement("address", false);
        // manufacturer is required yet nullable: it must appear in the input, though its value may
        // be null.
        builder.addElement("manufacturer", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indexes; only manufacturer is wrapped as nullable,
        // while name and address use the plain string serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, SerializerHelpers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = BluetoothClassicDeviceModelSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String name = null;
        int reading = 1;
        String address = null;
        String manufacturer = null;
        int seenMask = 0;
        // Runs until decodeElementIndex returns -1; an index above 2 throws UnknownFieldException,
        // and a repeated index overwrites the earlier value.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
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
        // For example, input with only name and address gives seenMask 3, and because 3 & 7 is not
        // 7 the constructor throws the missing-field exception.
        return new BluetoothClassicDeviceModel(seenMask, name, address, manufacturer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BluetoothClassicDeviceModel model = (BluetoothClassicDeviceModel) value;
        PluginGeneratedSerialDescriptor descriptor = BluetoothClassicDeviceModelSerializer.descriptor;
        encoding.CompositeEncoder composite = new encoding.CompositeEncoder(encoder.beginStructure(descriptor));
        composite.encodeStringElement(0, model.name, descriptor);
        composite.encodeStringElement(1, model.address, descriptor);
        // Written even when null, because the descriptor gives manufacturer no default to fall
        // back on.
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, model.manufacturer);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model is not generic, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
