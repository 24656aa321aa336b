/*
 * Returns the shared serializer instance for BLE printer device models.
 */
package app.bluetooth.model;

import kotlinx.serialization.KSerializer;

public final class BlePrinterDeviceModelCompanion {
    public final KSerializer serializer() {
        return BlePrinterDeviceModelSerializer.INSTANCE;
    }
}
