/*
 * Supplies the polymorphic serializer for BluetoothDeviceModel. invoke builds a kotlinx
 * SealedClassSerializer that pairs each concrete model class with its own generated serializer, so
 * a stored or sent model is written with a type tag and read back as the right subclass.
 */
package app.bluetooth.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * Builds the serializer of the device model hierarchy: the base model over its four concrete
 * models, each written with its own serializer and its serial name as the type.
 */
public final class BluetoothDeviceModelSerializerFactory implements Function0<Object> {
    public static final BluetoothDeviceModelSerializerFactory INSTANCE = new BluetoothDeviceModelSerializerFactory();

    private BluetoothDeviceModelSerializerFactory() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // Each call builds a new serializer. The class array and the serializer array match by
        // position, so adding or reordering a model must change both alike, and a model left out
        // cannot be serialized as a BluetoothDeviceModel.
        return new SealedClassSerializer("com.example.common.ui.model.bluetooth.BluetoothDeviceModel",
                Reflection.getOrCreateKotlinClass(BluetoothDeviceModel.class),
                new KClass[] {
                        Reflection.getOrCreateKotlinClass(BlePrinterDeviceModel.class),
                        Reflection.getOrCreateKotlinClass(BluetoothClassicDeviceModel.class),
                        Reflection.getOrCreateKotlinClass(BluetoothClassicPrinterDeviceModel.class),
                        Reflection.getOrCreateKotlinClass(BluetoothLEDeviceModel.class)},
                new KSerializer[] {
                        (KSerializer) BlePrinterDeviceModel.Companion.serializer(),
                        (KSerializer) BluetoothClassicDeviceModel.Companion.serializer(),
                        (KSerializer) BluetoothClassicPrinterDeviceModel.Companion.serializer(),
                        (KSerializer) BluetoothLEDeviceModel.Companion.serializer()});
    }
}
