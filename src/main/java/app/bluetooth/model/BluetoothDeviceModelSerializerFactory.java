package app.bluetooth.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.PolymorphicSerializer;

/**
 * Builds the serializer of the abstract device model: polymorphic over BluetoothDeviceModel, the
 * concrete model chosen by its serial name.
 */
public final class BluetoothDeviceModelSerializerFactory implements Function0<Object> {
    public static final BluetoothDeviceModelSerializerFactory INSTANCE = new BluetoothDeviceModelSerializerFactory();

    private BluetoothDeviceModelSerializerFactory() {
    }

    @Override
    public Object invoke() {
        return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(BluetoothDeviceModel.class));
    }
}
