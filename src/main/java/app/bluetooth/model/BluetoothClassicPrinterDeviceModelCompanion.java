/*
 * Returns the shared serializer instance for Bluetooth Classic printer device models.
 */
package app.bluetooth.model;

import kotlinx.serialization.KSerializer;

public final class BluetoothClassicPrinterDeviceModelCompanion {
    public final KSerializer serializer() {
        return BluetoothClassicPrinterDeviceModelSerializer.INSTANCE;
    }
}
