package app.bluetooth.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * Builds the serializer of the abstract device model: over its four models (the routes and results
 * that hold a device encode it so), the concrete model chosen by its serial name.
 */
public final class BluetoothDeviceModelSerializerFactory implements Function0<Object> {
    public static final BluetoothDeviceModelSerializerFactory INSTANCE = new BluetoothDeviceModelSerializerFactory();

    private BluetoothDeviceModelSerializerFactory() {
    }

    @Override
    public Object invoke() {
        return new SealedClassSerializer<BluetoothDeviceModel>(
                "com.example.common.ui.model.bluetooth.BluetoothDeviceModel",
                Reflection.getOrCreateKotlinClass(BluetoothDeviceModel.class),
                new KClass[] {
                        Reflection.getOrCreateKotlinClass(BlePrinterDeviceModel.class),
                        Reflection.getOrCreateKotlinClass(BluetoothClassicDeviceModel.class),
                        Reflection.getOrCreateKotlinClass(BluetoothClassicPrinterDeviceModel.class),
                        Reflection.getOrCreateKotlinClass(BluetoothLEDeviceModel.class)},
                new KSerializer[] {
                        BlePrinterDeviceModel.Companion.serializer(), BluetoothClassicDeviceModel.Companion.serializer(),
                        BluetoothClassicPrinterDeviceModel.Companion.serializer(), BluetoothLEDeviceModel.Companion.serializer()});
    }
}
