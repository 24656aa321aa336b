/*
 * Returns the serializer built on first use by BluetoothDeviceModel.serializerLazy.
 */
package app.bluetooth.model;

import kotlinx.serialization.KSerializer;

public final class BluetoothDeviceModelCompanion {
    public final KSerializer serializer() {
        return (KSerializer) BluetoothDeviceModel.serializerLazy.getValue();
    }
}
