/*
 * Gives access to the shared serializer instance for BluetoothLEDeviceModel.
 */
package app.bluetooth.model;

public final class BluetoothLEDeviceModelCompanion {
    public final Sd.b_2 serializer() {
        return BluetoothLEDeviceModelSerializer.INSTANCE;
    }
}
