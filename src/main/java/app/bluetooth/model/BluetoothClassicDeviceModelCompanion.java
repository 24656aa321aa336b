/*
 * Returns the shared BluetoothClassicDeviceModelSerializer instance for this model type.
 */
package app.bluetooth.model;

import kotlinx.serialization.KSerializer;

public final class BluetoothClassicDeviceModelCompanion {
    public final KSerializer serializer() {
        return BluetoothClassicDeviceModelSerializer.INSTANCE;
    }
}
